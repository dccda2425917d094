// Stands in for the Kotlin runtime: Ref.ObjectRef, a mutable local captured by a lambda (kind 0),
// also read as the selection state of a press gesture (activeId, activePosition).
package unnamed

/** A captured mutable value. */
class SelectionState(val kind: Int) {
    @JvmField var value: Any? = null
    @JvmField var activeId: Long = 0L
    @JvmField var activePosition: Long = 0L
}
