// Stands in for the Compose foundation: PagerState as a fling settler reads it (current page, the
// fraction it is scrolled past it, its scroll animation and the composition's scope). Nothing
// scrolls by itself here, so scrolling to a page sets it at once.
package unnamed

/** Page position of a pager. */
class PageScrollState {
    /** The pager's scroll animation; none runs in the stand-in. */
    class ScrollAnimation {
        @JvmField var running = false

        fun isRunning(): Boolean = running
    }

    @JvmField var page = 0
    @JvmField var fraction = 0.0f
    @JvmField val scrollAnimation = ScrollAnimation()
    @JvmField val scopeHolder = MutableValue<Any?>(null)

    fun currentPage(): Int = page

    fun offsetFraction(): Float = fraction

    suspend fun scrollToPage(page: Int, pageOffsetFraction: Float, animate: Boolean) {
        this.page = page
        this.fraction = pageOffsetFraction
    }
}
