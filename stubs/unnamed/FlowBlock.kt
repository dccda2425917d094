// Stands in for the coroutines library and the Compose foundation: a suspend block over its target;
// kind 13 collects the target flow to its end, kind 18 emits its argument into the target
// collector (a context-switching collector's emit), kind 3 runs a drag block with the target
// draggable state as its scope.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Runs its [kind] of work on [target]. */
class FlowBlock(@JvmField val target: Any?, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    /** The drag block of kind 3. */
    @JvmField var block: Any? = null

    constructor(state: Any?, block: Any?, completion: Continuation<*>?) : this(state, completion, 3) {
        this.block = block
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? {
        when (kind) {
            18 -> (target as FlowCollector<Any?>).emit(value)
            3 -> (block as suspend (Any?) -> Any?).invoke(target)
            else -> (target as Flow<*>).collect { }
        }
        return Unit
    }
}
