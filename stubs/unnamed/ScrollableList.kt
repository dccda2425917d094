// Stands in for the Compose foundation: LazyListState as far as its scroll offset is read and moved.
package unnamed

/** A list's scroll position. */
class ScrollableList {
    /** The laid-out list's scroll offset in pixels. */
    class Layout {
        @JvmField var offset = 0

        fun scrollOffset(): Int = offset
    }

    @JvmField val layout = Layout()
}
