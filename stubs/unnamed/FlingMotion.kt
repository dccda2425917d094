// Stands in for the Compose foundation: the fling a scrollable runs from a release velocity, held
// in its controller's motion state until a newer gesture cancels it.
package unnamed

/** A fling started at [velocity]. */
class FlingMotion(@JvmField val velocity: Float) {
    @JvmField var cancelled = false

    fun cancel() {
        cancelled = true
    }
}
