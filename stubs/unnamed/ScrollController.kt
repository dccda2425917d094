// Stands in for the Compose foundation: the fling state of a scrollable (its running
// motion, target, offset, whether it is active, and a generation counter).
package unnamed

/** Fling state of one scrollable. */
class ScrollController {
    /** Counts the flings started. */
    class Generation {
        private var count = 0

        fun getCount(): Int = count

        fun setCount(value: Int) {
            count = value
        }
    }

    @JvmField val motion = MutableValue<Any?>(null)
    @JvmField val target = MutableValue<Any?>(null)
    @JvmField val offset = MutableValue<Any?>(0)
    @JvmField val active = MutableValue<Any?>(false)
    @JvmField val generation = Generation()

    /** Drops the fling state. */
    fun reset() {
        target.value = null
        offset.value = 0
        active.value = false
    }
}
