package unnamed

import kotlin.coroutines.Continuation

/**
 * A block a PointerEventHandler runs. Kind 12 is processInput's: it runs the handler's input
 * block in the coroutine scope it is given. Kind 8 is a selection update's: it scrolls the scroll
 * scope it is given by the offset of the segment the selection holds.
 */
class DispatchBlock(
    @JvmField val handler: PointerEventHandler,
    @JvmField val block: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?): Any? =
        if (kind == 8) {
            (scope as ScrollPerformer).scrollByOffset(((block as SelectionState).value as SegmentRange).offset)
        } else {
            (block as suspend (Any?) -> Any?).invoke(scope)
        }
}
