package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Single-method transform of source into a result, given a continuation.
 */
public interface Transformer {

  Object apply(Object source, Continuation c);
}
