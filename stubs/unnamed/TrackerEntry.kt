// Stands in for the Compose foundation: the per-pointer velocity tracking of a gesture (the
// pointer's down time and an android VelocityTracker fed with synthetic motion events).
package unnamed

import android.view.MotionEvent
import android.view.VelocityTracker

/** Tracks one pointer's velocity. */
class TrackerEntry {
    @JvmField var downTime = 0L
    @JvmField var velocityTracker: VelocityTracker = VelocityTracker.obtain()

    /** Adds a sample: action 0 down, 1 up, 2 move; position packs x and y floats (x high). */
    fun addMovement(action: Int, eventTime: Long, position: Long) {
        val x = Float.fromBits((position shr 32).toInt())
        val y = Float.fromBits(position.toInt())
        val event = MotionEvent.obtain(downTime, eventTime, action, x, y, 0)
        velocityTracker.addMovement(event)
        event.recycle()
    }
}
