package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The gesture loop of a PointerGestureHandler (kind 7): for every gesture in [scope], hands each
 * pointer event of [pass] to [callback] until all pointers are up.
 */
class GestureLoop(
    @JvmField val scope: PointerInputScope,
    @JvmField val pass: PointerEventPass,
    @JvmField val callback: GestureCallback,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        scope.awaitEachGesture {
            do {
                val event = awaitPointerEvent(pass)
                callback(event)
            } while (event.changes.any { it.pressed })
        }
    }
}
