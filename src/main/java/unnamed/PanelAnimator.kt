package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// Runs the panel's show/hide animations and turns their progress into the frame to draw.
class PanelAnimator {
    @JvmField
    var locked: Boolean = false

    /**
     * All five holders must be assigned before animateTo, currentFrame or isShown runs, or reading
     * them throws.
     */
    lateinit var visibleState: MutableState<Boolean>
    lateinit var pathState: MutableState<PanelCurve?>
    lateinit var offsetX: MutableState<AnimationState<Float, AnimationVector1D>>
    lateinit var offsetY: MutableState<AnimationState<Float, AnimationVector1D>>
    lateinit var velocity: MutableState<AnimationState<Float, AnimationVector1D>>

    // True after a call that collapsed the panel.
    @JvmField
    var wasVisible: Boolean = false

    /**
     * Animates toward shown (called with `true`) or hidden (called with `false`).
     * Expanding right after a collapse, while [offsetY] is still at least 0.6 and
     * [velocity] at most 0.15, restarts all three animations from zero.
     */
    suspend fun animateTo(expand: Boolean) {
        val offsetX = this.offsetX
        val velocity = this.velocity
        val offsetY = this.offsetY
        if (locked) {
            return
        }
        // This must be read before wasVisible is overwritten below, since the restart depends on
        // the previous call.
        val restart = expand && wasVisible &&
            offsetY.value.value >= 0.6f && velocity.value.value <= 0.15f
        wasVisible = !expand
        // Fresh states start the new run from the current value (or zero on restart) instead of
        // continuing the previous animation.
        offsetX.value = AnimationState(if (restart) 0.0f else offsetX.value.value)
        offsetY.value = AnimationState(if (restart) 0.0f else offsetY.value.value)
        velocity.value = AnimationState(if (restart) 0.0f else velocity.value.value)
        val target = if (expand) 1.0f else 0.0f
        // Returns only when all three animations end; cancelling the caller cancels all three.
        coroutineScope {
            launch { offsetX.value.animateTo(target) }
            launch { offsetY.value.animateTo(target) }
            launch { velocity.value.animateTo(target) }
        }
    }

    /**
     * The frame for the current animation values: the offset follows a cubic curve
     * that ends at zero. While locked the panel is drawn fully shown.
     */
    fun currentFrame(): MenuMotionFrame {
        if (locked) {
            return MenuMotionFrame(1.0f, 1.0f, Offset.Zero.packedValue)
        }
        var offset = Offset.Zero
        val path = pathState.value
        if (path != null) {
            val progress = offsetX.value.value
            val rest = 1.0f - progress
            // A cubic Bezier whose end point is zero, so the t³ term drops out. At progress 0.5
            // the weights are 0.125, 0.375 and 0.375; progress 0 gives start, 1 gives zero.
            val weight = 3.0f * rest
            offset = path.start * (rest * rest * rest) +
                path.firstControl * (rest * weight * progress) +
                path.secondControl * (weight * progress * progress)
        }
        // Scale may go above 1 but never below 0; alpha is held to 0..1.
        val scale = offsetY.value.value.coerceAtLeast(0.0f)
        val alpha = velocity.value.value.coerceIn(0.0f, 1.0f)
        return MenuMotionFrame(scale, alpha, offset.packedValue)
    }

    fun isShown(): Boolean = visibleState.value

    /**
     * [surface] as the current frame shows it: its scales times the frame's scale, its bounds moved
     * by the frame's translation and its alpha times the frame's alpha.
     */
    fun applyFrame(surface: FloatingSurface): FloatingSurface {
        val frame = currentFrame()
        return FloatingSurface(
            surface.bounds.translateByOffset(frame.translation),
            surface.scaleX * frame.scale,
            surface.scaleY * frame.scale,
            surface.cornerWeight,
            surface.alpha * frame.alpha,
            surface.visible
        )
    }
}
