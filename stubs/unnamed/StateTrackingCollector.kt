// Stands in for the Compose foundation: the collector of a progress source's updates, keeping the
// last three updates in the caller's refs (oldest in thirdRef).
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** Tracks the last updates of [source]; [kind] selects the collector's role. */
class StateTrackingCollector(@JvmField val kind: Int) : FlowCollector<Any?> {
    @JvmField var firstRef: Ref.ObjectRef<Any?>? = null
    @JvmField var secondRef: Ref.ObjectRef<Any?>? = null
    @JvmField var thirdRef: Ref.ObjectRef<Any?>? = null
    @JvmField var source: ProgressSource? = null

    override suspend fun emit(value: Any?) {
        thirdRef!!.element = secondRef!!.element
        secondRef!!.element = firstRef!!.element
        firstRef!!.element = value
    }
}
