package unnamed

import android.content.SharedPreferences
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shop.terramoor.github.io.settings.TerraMoorApp

/**
 * Reads the remote preferences group "capsule" from [service] (binding it first when the app has
 * none yet) and makes the app READY with those settings. A request that a newer one replaced
 * while it ran changes nothing.
 */
class SyncJob(
        private val id: Int,
        private val app: TerraMoorApp,
        private val service: DispatcherType,
        private val preferences: SharedPreferences?) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        var failure: Exception? = null
        var loaded: Pair<SharedPreferences, SettingsState>? = null
        try {
            loaded = withContext(Dispatchers.IO) {
                val prefs = preferences ?: CapsulePreferences.bind(service)
                Pair(prefs, ConstantsHolder.readPreferences(prefs))
            }
        } catch (err: CancellationException) {
            throw err
        } catch (err: Exception) {
            failure = err
        }
        if (id != app.requestId || app.deviceService !== service) {
            return
        }
        if (loaded == null) {
            app.logger.error("Read LSPosed preferences", failure!!)
            app.setConnectionState(ConnectionStatus(ConnectionPhase.FAILED, app.connectionStateFlow.value.settings))
            return
        }
        app.preferences = loaded.first
        app.settings = loaded.second
        app.setConnectionState(ConnectionStatus(ConnectionPhase.READY, loaded.second))
        // Writes queued before the preferences were attached start now.
        app.processNextWrite()
    }
}
