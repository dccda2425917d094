// Stands in for the Compose foundation: PagerState as a fling settler reads it (current page, page
// count and size, the target page a fling heads for, the
// fraction it is scrolled past the current page, its scroll animation and the composition's scope). Nothing
// scrolls by itself here, so scrolling to a page sets it at once.
package unnamed

/** Page position of a pager. */
class PageScrollState {
    /** The pager's scroll animation; none runs in the stand-in. */
    class ScrollAnimation {
        @JvmField var running = false

        fun isRunning(): Boolean = running
    }

    /** The page a fling is headed for; setting it moves nothing by itself. */
    class TargetPageScroller {
        @JvmField var targetPage = 0

        fun scrollTo(page: Int) {
            targetPage = page
        }
    }

    @JvmField var page = 0
    @JvmField var fraction = 0.0f
    @JvmField val scrollAnimation = ScrollAnimation()
    @JvmField val scopeHolder = MutableValue<Any?>(null)
    @JvmField var pageCount = 0
    /** Page size plus spacing in pixels; 0 until the pager is laid out. */
    @JvmField var pageSizeWithSpacing = 0
    @JvmField val scroller = TargetPageScroller()

    fun currentPage(): Int = page

    /** The current page, as the fling's page arithmetic reads it. */
    fun offset(): Int = page

    fun range(): Int = pageSizeWithSpacing

    /** page kept within the pager's pages. */
    fun indexFor(page: Int): Int = page.coerceIn(0, maxOf(pageCount - 1, 0))

    fun offsetFraction(): Float = fraction

    suspend fun scrollToPage(page: Int, pageOffsetFraction: Float, animate: Boolean) {
        this.page = page
        this.fraction = pageOffsetFraction
    }
}
