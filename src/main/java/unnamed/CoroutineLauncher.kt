package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The coroutine scope a FlingController launches its offset animations in; a block is a suspend
 * lambda over the scope, as the decompiled tasks are written.
 */
class CoroutineLauncher(@JvmField val scope: CoroutineScope) {
    @Suppress("UNCHECKED_CAST")
    fun launch(block: Function2<Any?, Any?, Any?>): Job = scope.launch(block = block as suspend CoroutineScope.() -> Unit)
}
