package unnamed

import android.content.pm.PackageInfo
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shop.terramoor.github.io.diagnostics.DiagnosticProvider
import shop.terramoor.github.io.settings.SettingsActivity

/**
 * The settings screen's status check: finds the latest SystemUI line in the retained events and
 * compares its time with this version's install time ([packageInfo]); the answer replaces the
 * pending status.
 */
class StatusCheck(
        private val activity: SettingsActivity,
        private val packageInfo: PackageInfo) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        val context = activity.getApp()
        val latest = withContext(Dispatchers.IO) {
            DiagnosticProvider.readEvents(context).lastOrNull { it.contains(" [SystemUI/") }
        }
        val status = if (latest == null) {
            ModuleStatus(false, false, null)
        } else {
            val time = Instant.parse(latest.substringBefore(' '))
            ModuleStatus(true, time.toEpochMilli() >= packageInfo.lastUpdateTime, time)
        }
        activity.selectedItems.value = status
    }
}
