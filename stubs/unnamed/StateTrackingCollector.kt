// Stands in for the Compose foundation: the collector of a progress source's updates, keeping the
// last three updates in the caller's refs (oldest in thirdRef); kind 0 runs a prefetch request for
// each update, cancelling the request still running for the one before.
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Tracks the last updates of [source]; [kind] selects the collector's role. */
class StateTrackingCollector(@JvmField val kind: Int) : FlowCollector<Any?> {
    @JvmField var firstRef: Ref.ObjectRef<Any?>? = null
    @JvmField var secondRef: Ref.ObjectRef<Any?>? = null
    @JvmField var thirdRef: Ref.ObjectRef<Any?>? = null
    @JvmField var source: Any? = null
    @JvmField var state: CollectState? = null
    @JvmField var scope: CoroutineScope? = null
    @JvmField var owner: PrefetchOwner? = null

    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            val state = state!!
            state.job?.cancel()
            state.job = scope!!.launch { PrefetchLambda(owner!!, source as PrefetchSource, value).invoke(this) }
            return
        }
        thirdRef!!.element = secondRef!!.element
        secondRef!!.element = firstRef!!.element
        firstRef!!.element = value
    }
}
