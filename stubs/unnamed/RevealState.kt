// Stands in for the Compose foundation: the state of a swipe-to-reveal list item (its progress, the
// item revealed and the one pending, and the release velocity of the last drag).
package unnamed

/** Reveal state of a list; an item is revealed while [revealedItem] holds it. */
class RevealState {
    /** The reveal progress, from 0 (hidden) to 1 (shown); the stand-in moves it at once. */
    class Progress {
        @JvmField var value = 0.0f

        suspend fun snapTo(target: Float) {
            value = target
        }

        suspend fun animateTo(target: Float, spec: SpringConfig) {
            value = target
        }
    }

    @JvmField val progress = Progress()
    @JvmField val revealedItem = MutableValue<Any?>(null)
    @JvmField val pendingItem = MutableValue<Any?>(null)
    @JvmField var pendingAction: Any? = null
    @JvmField var needsSnap = false
    @JvmField var needsRefresh = false
    @JvmField var wasRevealed = false
    @JvmField var releaseVelocity = 0.0f

    fun currentItem(): Any? = revealedItem.value

    fun isRevealed(): Boolean = currentItem() != null

    fun reset() {
        revealedItem.value = null
    }
}
