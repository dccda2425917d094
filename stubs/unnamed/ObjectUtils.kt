// Stands in for the Compose UI input: PointerId boxing and comparison (an id is a long).
package unnamed

/** Boxes pointer ids and compares an id with a boxed one. */
object ObjectUtils {
    @JvmStatic fun box(id: Long): Any = id
    @JvmStatic fun wrap(id: Long): Any = id
    @JvmStatic fun matchesId(id: Long, boxed: Any?): Boolean = boxed is Long && boxed == id
    @JvmStatic fun sameId(id: Long, boxed: Any?): Boolean = matchesId(id, boxed)
    @JvmStatic fun isEqual(id: Long, boxed: Any?): Boolean = matchesId(id, boxed)
}
