/*
 * Coroutine context key holding a Function1 value and another key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class KeyedPair implements CoroutineContext.Key {
    public Function1 value;
    public CoroutineContext.Key key;
}
