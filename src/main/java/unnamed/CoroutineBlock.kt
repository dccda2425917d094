package unnamed

import android.content.SharedPreferences
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shop.terramoor.github.io.settings.TerraMoorApp

/**
 * Runs one queued write off the main thread (PreferenceWriter: edit, apply, commit, read back),
 * keeps the settings read back, completes the write's waiter, queues the values buffered meanwhile
 * and starts the next write.
 */
class CoroutineBlock(
        private val app: TerraMoorApp,
        private val preferences: SharedPreferences,
        private val node: PreferenceUpdate) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        val written = withContext(Dispatchers.IO) {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                PreferenceWriter(preferences, node, app, null).invoke(this, continuation)
            }
        } as SettingsState?
        if (written != null) {
            app.settings = written
        }
        // A null result is a rejected or failed commit; the waiter learns it as false.
        node.done.complete(written != null)
        app.busy = false
        // Values buffered while this write ran are queued now, then the next write starts.
        app.scheduleSync()
    }
}
