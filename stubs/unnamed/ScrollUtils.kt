// Stands in for the Compose foundation: ScrollableState's stopScroll and scrollBy. Nothing scrolls
// by itself here, so stopping has nothing to stop and scrolling moves the offset at once.
package unnamed

/** Scrolls a list. */
object ScrollUtils {
    @JvmStatic
    suspend fun stopScroll(list: ScrollableList, priority: Any?) {
    }

    @JvmStatic
    suspend fun scrollBy(list: ScrollableList, delta: Int): Int {
        list.layout.offset += delta
        return delta
    }
}
