// Stands in for the Compose foundation: the fling block that OverscrollEffect.applyToFling runs
// between its own fling handling; it flings with the velocity handed to it and returns the boxed
// velocity left over.
package unnamed

/** Performs a fling and returns the velocity it did not use. */
fun interface FlingAnimation {
    suspend fun animate(velocity: Any?): Any?
}
