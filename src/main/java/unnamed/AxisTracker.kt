package unnamed

import androidx.compose.ui.input.pointer.util.VelocityTracker1D

/**
 * The velocity tracker of one axis of a PointerEventHandler, thin over Compose's VelocityTracker1D
 * fed with deltas: set adds a delta at its time, range gives the velocity capped at a maximum.
 */
class AxisTracker(@JvmField val kind: Int) {
    private val tracker = VelocityTracker1D(isDataDifferential = true)

    fun set(time: Long, delta: Float) = tracker.addDataPoint(time, delta)

    fun range(maximum: Float): Float = tracker.calculateVelocity(maximum)
}
