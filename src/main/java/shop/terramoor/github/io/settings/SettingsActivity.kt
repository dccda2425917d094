package shop.terramoor.github.io.settings

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.contextaware.ContextAwareHelper
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import shop.terramoor.github.io.R
import unnamed.ActivityLifecycleObserver
import unnamed.BackdropConsumer
import unnamed.BackdropLocals
import unnamed.BoundsPair
import unnamed.BundleSaver
import unnamed.Composer
import unnamed.CompositionLocals
import unnamed.ConnectionStatus
import unnamed.CoroutineRunner
import unnamed.CouiTypography
import unnamed.Densities
import unnamed.DrawnReporter
import unnamed.LocalSettings
import unnamed.LyricsProvider
import unnamed.MutableState
import unnamed.MutableValue
import unnamed.NativeCanvasKt
import unnamed.ResultRegistry
import unnamed.ScreenState
import unnamed.SettingsActionCoroutine
import unnamed.SettingsExportCoroutine
import unnamed.SettingsProvider
import unnamed.SurfaceDefaults
import unnamed.SwitchableFunction
import unnamed.TaskCoroutine
import unnamed.TextStyle
import unnamed.ThemeTokens
import unnamed.ToggleState
import unnamed.UiLocals
import unnamed.UriImportCoroutine
import unnamed.ValueHolder2

/**
 * The launcher activity: the settings screen (SwitchableFunction kind 1), its document pickers
 * for settings export/import and the diagnostics report, the lyrics-provider checks and the
 * SystemUI restart. The androidx ComponentActivity that it was built on is merged into it: its
 * lifecycle, context helper, result registry, model store and fully-drawn reporter.
 */
class SettingsActivity : Activity(), LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    @JvmField
    val contextHelper = ContextAwareHelper()
    @JvmField
    val resultRegistry = ResultRegistry()
    @JvmField
    val drawnReporter = DrawnReporter(this)
    private val modelStore = ViewModelStore()

    init {
        lifecycle.addObserver(ActivityLifecycleObserver(0).also { it.target = this })
        lifecycle.addObserver(ActivityLifecycleObserver(1).also { it.target = this })
    }

    fun getModelStore(): ViewModelStore = modelStore

    /** Local preferences of the app itself (not the module's remote group). */
    @JvmField
    val prefs: Lazy<SharedPreferences> = lazy { getSharedPreferences("settings", MODE_PRIVATE) }

    /** TRUE or FALSE per provider app as the package manager answered; no entry = not checked. */
    @JvmField
    val installedPackages = MutableState<Map<LyricsProvider, Boolean>>(emptyMap(), null)

    /** True while a SystemUI restart runs. */
    @JvmField
    val dialogShown = MutableState(false, null)
    @JvmField
    val restartAvailable: MutableValue<Boolean> = object : MutableValue<Boolean>() {
        override fun getValue(): Boolean = !dialogShown.value
    }

    /** The status check's result; null until the first check. */
    @JvmField
    val selectedItems = MutableState<ScreenState?>(null, null)

    @JvmField
    val exportInProgress = MutableState(false, null)
    @JvmField
    val actionInProgress = MutableState(false, null)

    @JvmField
    val lifecycleScope = MainScope()

    /** The composition of the screen, once setContent has run. */
    @JvmField
    var composer: Composer? = null

    lateinit var exportSettingsRequest: ToggleState
    lateinit var importSettingsRequest: ToggleState
    lateinit var exportDiagnosticsRequest: ToggleState

    fun getApp(): TerraMoorApp = application as TerraMoorApp

    fun dependencies(): TerraMoorApp = getApp()

    override fun onCreate(savedInstanceState: Bundle?) {
        contextHelper.context = this
        super.onCreate(savedInstanceState)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L))
        exportSettingsRequest = ToggleState(this, REQUEST_EXPORT_SETTINGS)
        importSettingsRequest = ToggleState(this, REQUEST_IMPORT_SETTINGS)
        exportDiagnosticsRequest = ToggleState(this, REQUEST_EXPORT_DIAGNOSTICS)
        refreshInstalledPackages()

        val app = getApp()
        val root = SwitchableFunction(1)
        root.captured0 = this
        root.captured1 = packageInfo
        root.captured2 = exportSettingsRequest
        root.captured3 = importSettingsRequest
        root.captured4 = exportDiagnosticsRequest
        // Reads the app's connection state as it is now, as collectAsState would.
        root.captured5 = object : MutableValue<ConnectionStatus>() {
            override fun getValue(): ConnectionStatus = app.connectionStateFlow.value
        }
        setContent(root)
    }

    /**
     * The merged ComponentActivity.setContent over the Compose stand-in: the content is composed
     * (and again on composer.recompose()), with this activity as the Context and its decor view as the View.
     */
    fun setContent(content: Function2<Any?, Any?, Any?>) {
        val composer = Composer()
        composer.provide(CompositionLocals.context, this)
        composer.provide(CompositionLocals.view, window.decorView)
        // The kit's theme: its colours from this activity's window theme.
        val colors = SettingsProvider.of(this)
        composer.provide(LocalSettings.KEY, colors)
        composer.provide(SurfaceDefaults.defaultModifier, ThemeTokens(colors))
        composer.provide(CompositionLocals.DENSITY, Densities.of(this))
        // What the kit's top bar blurs (ProvideCouiBackdrop): the window's background behind it.
        composer.provide(BackdropLocals.BACKDROP, BackdropConsumer { drawScope, _ ->
            window.decorView.background?.draw(NativeCanvasKt.toNative(drawScope.drawContext.canvas))
        })
        composer.provide(UiLocals.layoutDirection,
                if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) LayoutDirection.Rtl else LayoutDirection.Ltr)
        // The kit's typography (its texts take their styles from it), in plain styles.
        composer.provide(ValueHolder2.b, CouiTypography().also {
            it.body = TextStyle()
            it.label = TextStyle()
            it.menuItem = TextStyle()
        })
        this.composer = composer
        composer.compose(content)
    }

    /**
     * The merged ComponentActivity's saved state: the result registry's record (BundleSaver kind
     * 0) under its provider key, in the saved-state registry's bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val resultState = BundleSaver(0).also { it.source = this }.provideBundle()
        outState.putBundle(BoundsPair.SAVED_STATE_KEY, Bundle().also { it.putBundle("android:support:activity-result", resultState) })
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        lifecycleScope.cancel()
        super.onDestroy()
    }

    /** A picker's document: each request is cleared, and a picked Uri goes to its job. */
    @Deprecated("Activity result callback")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val request = when (requestCode) {
            REQUEST_EXPORT_SETTINGS -> exportSettingsRequest
            REQUEST_IMPORT_SETTINGS -> importSettingsRequest
            REQUEST_EXPORT_DIAGNOSTICS -> exportDiagnosticsRequest
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
                return
            }
        }
        request.active = false
        val uri = data?.data
        if (resultCode != RESULT_OK || uri == null) return
        when (requestCode) {
            REQUEST_EXPORT_SETTINGS -> exportSettings(uri)
            REQUEST_IMPORT_SETTINGS -> importSettings(uri)
            else -> exportDiagnostics(uri)
        }
    }

    fun exportSettings(uri: Uri) {
        actionInProgress.value = true
        lifecycleScope.launch(block = SettingsActionCoroutine(UriImportCoroutine(this, uri, 0), this, R.string.settings_exported))
    }

    fun importSettings(uri: Uri) {
        actionInProgress.value = true
        lifecycleScope.launch(block = SettingsActionCoroutine(UriImportCoroutine(this, uri, 1), this, R.string.settings_imported))
    }

    fun exportDiagnostics(uri: Uri) {
        exportInProgress.value = true
        val app = getApp()
        CoroutineRunner.launch(lifecycleScope, null,
                SettingsExportCoroutine(this, app.connectionStateFlow.value, installedPackages.value, app.deviceService, uri, null), 3)
    }

    /** Asks the package manager for each provider app while the check is on; else nothing is checked. */
    fun refreshInstalledPackages() {
        if (!prefs.value.getBoolean("check_provider_installation", false)) {
            installedPackages.value = emptyMap()
            return
        }
        installedPackages.value = LyricsProvider.entries.associateWith { provider ->
            try {
                packageManager.getPackageInfo(provider.packageName, PackageManager.PackageInfoFlags.of(0L))
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }

    fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun restartSystemUi() {
        if (!restartAvailable.value) return
        dialogShown.value = true
        lifecycleScope.launch {
            TaskCoroutine(9, target = this@SettingsActivity).invoke(this)
        }
    }

    fun copySupportGroup() {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.app_name), getString(R.string.support_group)))
        showToast(R.string.support_group_copied)
    }

    fun showToast(resId: Int) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
    }

    fun showMessage(resId: Int) {
        showToast(resId)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
        const val REQUEST_EXPORT_SETTINGS = 1
        const val REQUEST_IMPORT_SETTINGS = 2
        const val REQUEST_EXPORT_DIAGNOSTICS = 3
    }
}
