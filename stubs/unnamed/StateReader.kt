// Stands in for the Compose runtime: the snapshotFlow block (kind 1 reads a size state's value,
// kind 5 a reveal state's revealed flag).
package unnamed

/** Reads the value a snapshot flow emits. */
class StateReader(val kind: Int) : () -> Any? {
    @JvmField var source: MutableValue<Any?>? = null
    @JvmField var state: RevealState? = null

    override fun invoke(): Any? = if (kind == 1) source!!.value else state!!.isRevealed()
}
