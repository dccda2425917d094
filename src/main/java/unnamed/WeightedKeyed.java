/*
 * Coroutine context element with a weight, keyed by MutationPolicy.M by default.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface WeightedKeyed extends CoroutineContext.Element {

    @Override
    default CoroutineContext.Key getKey() {
        return MutationPolicy.M;
    }

    float getWeight();
}
