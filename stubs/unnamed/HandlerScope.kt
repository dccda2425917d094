// Stands in for the Compose foundation: the scrolling logic a pointer-event handler
// (PointerEventHandler) feeds: it runs a block at user-input priority in its scroll scope.
package unnamed

/** The scrolling logic of a pointer-event handler. */
interface HandlerScope {
    /** Runs [block] with the scroll scope (a ScrollPerformer) while no other user scroll runs. */
    suspend fun userScroll(block: suspend (Any?) -> Any?)
}
