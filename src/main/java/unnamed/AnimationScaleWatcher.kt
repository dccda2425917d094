/*
 * Watches the global animator duration scale and animates a panel in or out. AnimationScaleWatcher
 * registers its observer, then reads and emits the scale once for each signal received on the
 * channel, and unregisters when the loop ends. PanelSlide either moves a bottom panel's offset
 * between zero and the display height or fades any other panel's alpha, and returns the result of
 * that one animation.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.graphics.Point
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Emits the global animator duration scale each time the observer signals a change.
// The observer stays registered while the values are being collected.
class AnimationScaleWatcher(
    private val context: Context,
    private val resolver: ContentResolver,
    private val uri: android.net.Uri,
    private val observer: ContentObserver,
    private val settings: ReceiveChannel<Unit>,
) {
    suspend operator fun invoke(collector: FlowCollector<Float>) {
        // Passing false for descendants means only changes to this exact URI reach the observer.
        resolver.registerContentObserver(uri, false, observer)
        try {
            // The loop runs until the channel is closed, and each signal, duplicates included,
            // gives one read and one emit.
            for (change in settings) {
                // Reads through the context's resolver rather than the registered one, and falls
                // back to 1.0 when the setting is absent.
                val scale = Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1.0f
                )
                collector.emit(scale)
            }
        } finally {
            // Runs on channel close, on cancellation or when the collector throws, so the observer
            // is removed however invoke ends.
            resolver.unregisterContentObserver(observer)
        }
    }
}

// Showing decelerates into place; hiding accelerates away.
private val enterEasing = LinearOutSlowInEasing
private val exitEasing = FastOutLinearInEasing

// Slides a bottom panel in from, or out to, the bottom of the display; any other panel
// fades in (250 ms) or out (150 ms).
class PanelSlide(
    private val position: SheetPosition,
    private val shown: Boolean,
    private val view: View,
    private val offset: Animatable<Float, AnimationVector1D>,
    private val alpha: Animatable<Float, AnimationVector1D>,
    private val scale: Animatable<Float, AnimationVector1D>,
) {
    suspend operator fun invoke(scope: CoroutineScope): AnimationResult<Float, AnimationVector1D> {
        if (position == SheetPosition.Bottom) {
            var target = 0.0f
            if (!shown) {
                val point = Point()
                // Throws IllegalStateException when the view has no display.
                val display = checkNotNull(view.display)
                display.getSize(point)
                // Hiding targets the display height in pixels, for example 2400 on a 1080x2400
                // screen.
                target = point.y.toFloat()
            }
            return offset.animateTo(target, tween(250, easing = if (shown) enterEasing else exitEasing))
        }
        if (shown) {
            // Scale animates with the default spec in a separate coroutine that is not awaited,
            // and hiding leaves scale unchanged.
            scope.launch { scale.animateTo(1.0f) }
        }
        return alpha.animateTo(
            if (shown) 1.0f else 0.0f,
            tween(if (shown) 250 else 150, easing = if (shown) enterEasing else exitEasing)
        )
    }
}
