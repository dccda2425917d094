// Stands in for the Kotlin runtime: Ref.ObjectRef, a mutable local captured by a lambda (kind 0),
// also read as the selection state of a press gesture (activeId).
package unnamed

/** A captured mutable value. */
class SelectionState(val kind: Int) {
    @JvmField var value: Any? = null
    @JvmField var activeId: Long = 0L
}
