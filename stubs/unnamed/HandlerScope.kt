// Stands in for the Compose foundation: the node a pointer-event handler (PointerEventHandler) works
// for; the handler keeps it and calls none of its members.
package unnamed

/** The owner of a pointer-event handler. */
interface HandlerScope
