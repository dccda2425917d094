/*
 * Exports or imports settings through a Uri, depending on variant. Variant 0 loads the app's
 * settings, failing if none exist, and writes them with SettingsFileWriter. Any other variant
 * reads with SettingsFileReader and applies the result. Both do the file work on
 * Dispatchers.Default.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shop.terramoor.github.io.settings.SettingsActivity
import shop.terramoor.github.io.settings.TerraMoorApp

public class UriImportCoroutine(
        private val activity: SettingsActivity,
        private val uri: Uri,
        private val variant: Int) : suspend () -> Unit
{
    public override suspend fun invoke()
    {
        if (this.variant == 0) {
            val app: TerraMoorApp = activity.getApp()
            val state = app.loadSettings()
            if (state == null) {
                throw IllegalStateException("Required value was null.")
            }
            val dispatcher: CoroutineDispatcher = Dispatchers.Default
            withContext(dispatcher, SettingsFileWriter(activity, uri, state))
            return
        }
        val importedState = withContext(Dispatchers.Default, SettingsFileReader(activity, uri))
        if (activity.getApp().applySettings(importedState)) {
            return
        }
        // Reached only when applySettings reports failure, so the coroutine ends with an exception
        // instead of returning normally.
        throw IllegalStateException("Check failed.")
    }
}
