package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspending operation that a continuation re-enters after it resumes.
 */
public interface Flow {
    Object execute(boolean resumed, Continuation continuation);
}
