// Stands in for the Compose animation core: Animatable, a value animated toward a target. The
// stand-in has no frame clock, so an animation ends at once on its (bounded) target value.
package unnamed

/** An animated value: its state, its target and its optional bounds. */
class AnimationRunner(
    initialValue: Any?,
    @JvmField val typeConverter: Any?,
    @JvmField val visibilityThreshold: Any?,
    @JvmField val label: String,
) {
    @JvmField val internalState = AnimationStateHolder(initialValue)
    @JvmField val targetValueState = MutableValue<Any?>(initialValue)
    @JvmField var lowerBound: Float? = null
    @JvmField var upperBound: Float? = null
    @JvmField var isRunning = false

    fun currentValue(): Any? = internalState.valueState.value

    fun endAnimation() {
        isRunning = false
    }

    /** The value kept within the bounds (a Float outside them is moved to the nearer one). */
    fun clampToBounds(value: Any?): Any? {
        if (value !is Float) return value
        var clamped: Float = value
        lowerBound?.let { if (clamped < it) clamped = it }
        upperBound?.let { if (clamped > it) clamped = it }
        return clamped
    }

    /** Snaps to value at once, ending any running animation (Animatable.snapTo). */
    suspend fun setTo(value: Any?) {
        endAnimation()
        val bounded = clampToBounds(value)
        targetValueState.value = bounded
        internalState.valueState.value = bounded
    }

    /** The same snap, under Animatable's name. */
    suspend fun snapTo(value: Any?) = setTo(value)

    /** Animates to targetValue with animationSpec; without frames it ends on the target. */
    suspend fun animate(targetValue: Any?, animationSpec: Any?) {
        endAnimation()
        val bounded = clampToBounds(targetValue)
        targetValueState.value = bounded
        internalState.valueState.value = bounded
    }
}
