/*
 * A coroutine body with two modes chosen by the constructor. The three-argument form passes source
 * and value to owner.handler once. The two-argument form collects owner.updates with a
 * StateTrackingCollector wired to a fresh CollectState, the calling scope, the owner and the
 * source.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

public class PrefetchLambda private constructor(
    private val owner: PrefetchOwner,
    private val source: PrefetchSource,
    private val value: Any?,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {

    public constructor(owner: PrefetchOwner, source: PrefetchSource, value: Any?) : this(owner, source, value, 0)

    public constructor(owner: PrefetchOwner, source: PrefetchSource) : this(owner, source, null, 1)

    public override suspend fun invoke(param1: CoroutineScope) {
        if (this.variant == 0) {
            this.owner.handler(this.source, this.value)
            return
        }

        val param = CollectState(0)
        val arg = StateTrackingCollector(0)
        arg.state = param
        arg.scope = param1
        arg.owner = owner
        arg.source = source
        owner.updates.collect(arg)
    }
}
