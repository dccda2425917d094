/*
 * Runs a settings action. On success it shows the toast for index, and on any other exception it
 * shows a fixed toast. Cancellation is rethrown so the coroutine still cancels, and
 * actionInProgress is set to false in every case.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import shop.terramoor.github.io.settings.SettingsActivity

public class SettingsActionCoroutine(
        private val controller: suspend () -> Any?,
        private val activity: SettingsActivity,
        private val index: Int) : suspend (CoroutineScope) -> Unit
{
    public override suspend fun invoke(scope: CoroutineScope): Unit
    {
        val state = activity.actionInProgress
        try {
            controller()
            activity.showToast(index)
        } catch(err: CancellationException) {
            throw err
        } catch(err: Exception) {
            activity.showToast(2131427339)
        } finally {
            state.value = false
        }
    }
}
