/*
 * Links the app to a framework service, holds the settings read from it, and runs writes of those
 * settings one at a time. Changes are buffered in pendingPrefs. flushPending turns them into a
 * PreferenceUpdate on pendingWrites, and processNextWrite starts the head entry. While a write is
 * outstanding, busy blocks overlap and readyState is false. connectionState carries the phase
 * together with the settings shown to callers, and enqueueApply publishes new settings there
 * before the write runs. onServiceBind, onServiceDied and disconnect reset this state when the
 * service changes.
 */
package shop.terramoor.github.io.settings

import android.app.Application
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.Log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.ActionHandler
import unnamed.AppRunnable
import unnamed.Callback2ForKey
import unnamed.ConnectionPhase
import unnamed.ConnectionStatus
import unnamed.CoreUtils
import unnamed.CoroutineBlock
import unnamed.DeathWatcher
import unnamed.DimensionKey
import unnamed.DispatcherType
import unnamed.ListenerTask
import unnamed.LogWriter
import unnamed.Logger
import unnamed.MainDispatcherHolder
import unnamed.PreferenceUpdate
import unnamed.ServiceProxy
import unnamed.ServiceRegistry
import unnamed.SettingsState
import unnamed.SyncJob
import unnamed.WriteAction

class TerraMoorApp : Application() {

    /**
     * Null until onServiceBind supplies a service, and null again after onServiceDied; requestSync
     * launches a SyncJob only while it is set.
     */
    var deviceService: DispatcherType? = null
    var preferences: SharedPreferences? = null
    /**
     * Incremented by each requestSync call and handed to that call's SyncJob, so every job gets a
     * larger id than all earlier ones.
     */
    var requestId = 0
    /**
     * Set by processNextWrite when it launches a write; while it is true, scheduleSync and
     * processNextWrite return without starting anything.
     */
    var busy = false

    @JvmField
    val logger = Logger("App", LogWriter(this))

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    val scope = CoroutineScope(CoreUtils.supervisorJob() + MainDispatcherHolder.dispatcher.immediate)

    val connectionState = MutableStateFlow(ConnectionStatus())
    val connectionStateFlow = connectionState.asStateFlow()

    var settings = SettingsState()

    // Preference changes not yet turned into a queued write
    @JvmField
    val pendingPrefs = LinkedHashMap<DimensionKey, Int>()
    /**
     * FIFO of writes; disconnect completes each entry's done with false and then empties the
     * queue.
     */
    val pendingWrites = ArrayDeque<PreferenceUpdate>()

    /**
     * loadSettings suspends until this turns true.
     */
    val readyState = MutableStateFlow(true) // true = idle, false = busy

    @JvmField
    val initRunnable = AppRunnable(0).also { it.app = this }

    fun disconnect() {
        mainHandler.removeCallbacks(initRunnable)
        preferences = null

        // Drop anything that hasn't been sent to the module yet
        pendingPrefs.clear()
        // Completing with false resumes every applySettings caller waiting on these writes with a
        // failure result, so none of them stays suspended.
        for (node in pendingWrites) {
            node.done.complete(false)
        }
        pendingWrites.clear()
        // Marks the app idle so a loadSettings waiting on readyState resumes.
        readyState.value = true
    }

    /**
     * Moves the buffered preference changes into one queued write.
     */
    fun flushPending() {
        if (pendingPrefs.isEmpty()) return
        // toMap copies the entries, so clearing the buffer on the next line leaves the map carried
        // by the task intact.
        val settings = pendingPrefs.toMap()
        pendingPrefs.clear()

        val task = ActionHandler(15)
        task.`$workingMAddition` = settings
        // Appended behind any writes already waiting; flushPending never starts a write itself.
        pendingWrites.addLast(PreferenceUpdate(task))
    }

    fun scheduleSync() {
        mainHandler.removeCallbacks(initRunnable)
        // While a write is running, buffered changes stay in pendingPrefs and nothing new is
        // queued.
        if (busy)
            return

        flushPending()
        processNextWrite()
    }

    /**
     * Starts the next queued write unless one is running or no preferences are attached.
     */
    fun processNextWrite() {
        if (busy)
            return

        // With no preferences attached, the queue is left untouched and readyState is not updated.
        val fs = preferences ?: return

        val node = if (pendingWrites.isEmpty()) null else pendingWrites.removeFirst()
        if (node == null) {
            // With nothing queued, the app counts as idle only if no buffered changes remain
            // either.
            readyState.value = pendingPrefs.isEmpty()
            return
        }

        busy = true

        // busy is set before the launch, so any call made in the meantime returns at the first
        // check.
        scope.launch(block = CoroutineBlock(this, fs, node))
    }

    fun requestSync() {
        val id = ++requestId
        val service = deviceService
        if (service == null) {
            // With no service, only the phase moves to CHECKING and no job is launched.
            setConnectionState(ConnectionStatus(ConnectionPhase.CHECKING))
            return
        }

        val pfs = preferences
        scope.launch(block = SyncJob(id, this, service, pfs))
    }

    suspend fun applySettings(settings: SettingsState): Boolean {
        // Clearing first discards buffered changes, so the flushPending inside enqueueApply has
        // nothing to queue ahead of this write.
        pendingPrefs.clear()

        val task = ActionHandler(16)
        task.`$workingMAddition` = settings
        // Returns false at once when not READY; otherwise suspends until the write's deferred
        // completes, which is false if disconnect drops the write.
        val result = enqueueApply(settings, task) ?: return false
        return result.await()
    }

    /**
     * Publishes [settings] right away and queues [task] for the module.
     * Returns null unless the connection is READY.
     */
    fun enqueueApply(
        settings: SettingsState,
        task: WriteAction
    ): CompletableDeferred<Boolean>? {
        if (connectionStateFlow.value.phase != ConnectionPhase.READY)
            return null

        mainHandler.removeCallbacks(initRunnable)
        // Flushing first keeps earlier buffered changes ahead of this write in the queue.
        flushPending()
        readyState.value = false
        // The new settings are visible in connectionStateFlow before the module write has run.
        publishSettings(settings)

        val node = PreferenceUpdate(task)
        pendingWrites.addLast(node)

        processNextWrite()

        return node.done
    }

    fun updateSetting(key: String, value: Boolean) {
        val current = connectionStateFlow.value.settings

        // Unknown keys return without queueing anything; for example, key "artwork" with true
        // copies the current settings with only artwork changed.
        val updated = when (key) {
            "enabled" -> current.copy(enabled = value)
            "show_waveform" -> current.copy(showWaveform = value)
            "show_cover" -> current.copy(showCover = value)
            "artwork" -> current.copy(artwork = value)
            "translation" -> current.copy(translation = value)
            "camera_fade" -> current.copy(cameraFade = value)
            else -> return
        }

        val writeTask = Callback2ForKey()
        writeTask.key = key
        writeTask.value = value
        // The returned deferred is ignored, so a failed write or a non-READY phase is not reported
        // to the caller.
        enqueueApply(updated, writeTask)
    }

    fun publishSettings(settingsState: SettingsState) {
        val phase = connectionStateFlow.value.phase
        connectionState.value = ConnectionStatus(phase, settingsState)
    }

    suspend fun loadSettings(): SettingsState? {
        scheduleSync()
        // Suspends until the queue and buffer have drained, or until disconnect resets readyState.
        readyState.first { it }

        // Returns the settings field, not the settings held in connectionState, and only when the
        // phase is READY.
        val config = settings
        return if (connectionStateFlow.value.phase == ConnectionPhase.READY)
            config
        else
            null
    }

    fun setConnectionState(status: ConnectionStatus) {
        val prev = connectionStateFlow.value.phase
        // Logs only when the phase changes; a status with the same phase but new settings is
        // stored without logging.
        if (prev != status.phase) {
            logger.log("I", "LSPosed connection: ${status.phase}")
        }
        connectionState.value = status
    }

    /**
     * A framework service was handed over: it replaces any earlier one and the settings are read
     * from it.
     */
    fun onServiceBind(service: DispatcherType) {
        deviceService = service
        preferences = null
        requestSync()
    }

    /**
     * The current service's binder died: queued writes fail and the phase leaves READY.
     */
    fun onServiceDied(service: DispatcherType?) {
        // Identity check: a death report for a service that has already been replaced is ignored.
        if (deviceService !== service) return
        deviceService = null
        disconnect()
        // The last published settings are kept when the phase moves to DISCONNECTED.
        setConnectionState(ConnectionStatus(ConnectionPhase.DISCONNECTED, connectionStateFlow.value.settings))
    }

    override fun onCreate() {
        super.onCreate()
        logger.log("I", "App process started, pid=" + Process.myPid())

        val pending = ServiceRegistry.pending
        // The owner is set and the pending list is drained under one lock on that list.
        synchronized(pending) {
            ServiceRegistry.owner = this

            if (pending.isNotEmpty()) {
                val iterator = pending.iterator()
                while (iterator.hasNext()) {
                    try {
                        // Each pending connection gets a DeathWatcher linked to its remote binder
                        // and a ListenerTask posted to the main handler; a failure at any step
                        // logs the error, removes that entry and moves on.
                        val connection = iterator.next() as DispatcherType
                        val binder = (connection.proxy as ServiceProxy).remote
                        val watcher = DeathWatcher(1)
                        watcher.target = connection
                        binder.linkToDeath(watcher, 0)

                        val service = ServiceRegistry.owner
                        val handler = service.mainHandler
                        val task = ListenerTask(0)
                        task.app = service
                        task.service = connection
                        handler.post(task)
                    } catch (error: Throwable) {
                        Log.e("XposedServiceHelper", "registerListener", error)
                        iterator.remove()
                    }
                }

                // The list is emptied after the loop, whatever happened to each entry.
                ServiceRegistry.pending.clear()
            }
        }

        val check = AppRunnable(1)
        check.app = this
        // A second AppRunnable is posted 1200 ms after startup.
        mainHandler.postDelayed(check, 1200L)
    }

    companion object {
        @JvmField
        val DEFAULT_MODE = 0
    }
}
