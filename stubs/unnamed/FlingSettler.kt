// Stands in for the Compose foundation: FlingBehavior, which settles a fling and returns the
// velocity left over.
package unnamed

/** Settles a fling. */
interface FlingSettler {
    suspend fun settleFling(velocity: ScrollPerformer, offset: Float): Float
}
