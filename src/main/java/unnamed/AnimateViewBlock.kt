package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The sheet's show or hide animation, run by [ViewVisibilityCoroutine] in its own scope: showing
 * runs scale, alpha and offset together to rest (1, 1, 0); hiding runs scale and alpha back to the
 * values a hidden sheet starts from (0.8, 0). The offset is left as it is on hiding; the next show
 * sets it from the measured height.
 */
class AnimateViewBlock(
    val position: SheetPosition,
    val enabled: Boolean,
    val view: View,
    val sizeAnimation: AnimationRunner,
    val fadeAnimation: AnimationRunner,
    val shrinkAnimation: AnimationRunner,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        scope.launch { shrinkAnimation.animate(if (enabled) 1f else 0.8f, null) }
        scope.launch { fadeAnimation.animate(if (enabled) 1f else 0f, null) }
        if (enabled) scope.launch { sizeAnimation.animate(0f, null) }
        return Unit
    }
}
