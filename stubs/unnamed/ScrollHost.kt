// Stands in for the Compose foundation: a scrollable node (its fling controller, nested-scroll
// dispatcher and scrolling logic).
package unnamed

/** A scrollable's parts. */
class ScrollHost(
    @JvmField val controller: ScrollController,
    @JvmField val dispatcher: ScrollDispatcher,
    @JvmField val scroller: ScrollPerformer,
)
