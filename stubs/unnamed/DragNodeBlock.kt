// Stands in for the Compose foundation: the blocks a draggable node (DraggableNode) runs. Kind 3 is
// its drag: the delta loop [first] runs in the state's drag scope, each packed delta dragging the
// scope by its component along the axis; kind 4 hands the drag's end velocity along the axis to the
// node's drag-stop callback.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** One of a draggable node's blocks, chosen by [kind]. */
class DragNodeBlock(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val orientation: Orientation,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Any? {
    /** The component of a packed pair of floats along the axis. */
    private fun along(packed: Long): Float =
        Float.fromBits((if (orientation == Orientation.Horizontal) packed shr 32 else packed and 0xffffffffL).toInt())

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?): Any? {
        if (kind == 3) {
            val dragBy = scope as (Float) -> Any?
            (first as suspend (Any?) -> Any?).invoke({ delta: Any? -> dragBy(along(delta as Long)) })
        } else {
            val node = first as AsyncScope
            (node.stopJob as suspend (CoroutineScope, Float) -> Any?).invoke(scope as CoroutineScope, along((second as DragStop).velocity))
        }
        return Unit
    }
}
