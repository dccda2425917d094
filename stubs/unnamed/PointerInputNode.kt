// Stands in for the Compose UI: SuspendingPointerInputModifierNode, which runs its pointer-input
// handler with itself as the handler's scope.
package unnamed

/** A pointer-input node and its handler. */
class PointerInputNode(@JvmField val pointerInputEventHandler: Handler) {
    /** The handler's block, run with the node as its receiver. */
    fun interface Handler {
        suspend fun PointerInputNode.invoke()
    }
}
