// Stands in for the Compose UI input: PointerId equality.
package unnamed

/** Compares pointer ids. */
object PointerIdUtils {
    @JvmStatic fun same(first: Long, second: Long): Boolean = first == second
}
