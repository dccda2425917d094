/*
 * Covers the settings app's start-up and its link to LSPosed. Each test first seeds or reads the
 * "capsule" preference group through RemotePreferenceStore. It then builds a SettingsActivity,
 * directly or through the AppStart helpers, and checks the connection phase and settings that
 * TerraMoorApp publishes in its connection state flow. The first test checks reading on connect,
 * the second checks what a save in flight reports when the service dies, and the third checks that
 * a change from the app reaches the same store the module reads.
 */
package shop.terramoor.github.io.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lsposed.lspd.service.LSPosedService;
import org.lsposed.lspd.service.RemotePreferenceStore;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ConnectionPhase;
import unnamed.ConnectionStatus;
import unnamed.SettingsState;

/** The app start: the settings screen composes, and the app connects to LSPosed and reads the module's settings. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void theScreenComposesAndTheAppReadsTheModuleSettingsOnceLsposedConnects() throws Exception {
        // Seeds the group with translation off before the activity exists, so the READY state
        // checked below has to come from this stored value.
        RemotePreferenceStore.update("capsule", true, Set.of(), Map.<String, Object>of("translation", false));
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        // Before any service connects, the phase is CHECKING while the outline already holds a
        // Translation row, so the screen composes without waiting for the connection.
        assertEquals(ConnectionPhase.CHECKING, AppStart.phaseOf(activity));
        assertTrue(AppStart.outline(activity).stream().anyMatch(line -> line.contains("Translation")));

        // Once connect returns, the state flow is read straight away with no looper idling, so the
        // phase is expected to be READY at that point.
        AppStart.connect(activity, new LSPosedService());

        ConnectionStatus status = ((TerraMoorApp) activity.getApplication()).getConnectionStateFlow().getValue();
        assertEquals(ConnectionPhase.READY, status.phase);
        // Matches the seeded false, which shows that the settings were read from the store on
        // connect.
        assertFalse(status.settings.translation);
    }

    @Test
    public void whenTheServiceDiesTheAppLeavesReadyAndAPendingSaveReturnsFalse() throws Exception {
        LSPosedService service = new LSPosedService();
        SettingsActivity activity = AppStart.connected(service);
        TerraMoorApp app = (TerraMoorApp) activity.getApplication();
        // A write that the framework holds open keeps the full save queued behind it.
        CountDownLatch release = new CountDownLatch(1);
        SharedPreferences.OnSharedPreferenceChangeListener holdTheWrite = AppStart.holdWrites(release);
        // Registering on the "capsule" preferences means the held listener runs on the write that
        // updateSetting starts.
        RemotePreferenceStore.preferences("capsule").registerOnSharedPreferenceChangeListener(holdTheWrite);
        app.updateSetting("artwork", false);
        SettingsState settings = app.getConnectionStateFlow().getValue().settings;
        // applySettings is a suspend function, so it is called from Java with an explicit
        // continuation; wrapping it in async on the app's scope yields a Deferred whose completion
        // and result can be checked after the service dies.
        Deferred<Boolean> save = BuildersKt.async(app.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> app.applySettings(settings, continuation));

        // The order matters: the service dies while the write is still held, the main looper is
        // idled so the app handles the death, and only then is the write released, so the pending
        // save finishes after the connection has gone.
        service.kill();
        shadowOf(Looper.getMainLooper()).idle();
        release.countDown();
        // Unregistering keeps the holding listener from catching later writes to the same group.
        RemotePreferenceStore.preferences("capsule").unregisterOnSharedPreferenceChangeListener(holdTheWrite);

        assertNotEquals(ConnectionPhase.READY, AppStart.phaseOf(activity));
        assertTrue(save.isCompleted());
        // getCompleted is the save's Boolean result, and false is how applySettings reports that
        // the save did not go through.
        assertFalse(save.getCompleted());
    }

    @Test
    public void aSwitchChangeIsWrittenWhereTheModuleReadsIt() throws Exception {
        SettingsActivity activity = AppStart.connected();
        TerraMoorApp app = (TerraMoorApp) activity.getApplication();

        app.updateSetting("artwork", false);
        // The default of true means the condition holds only once an explicit false is stored;
        // waitUntil polls with a bound of 200.
        AppStart.waitUntil(200, () -> !RemotePreferenceStore.preferences("capsule").getBoolean("artwork", true));

        assertFalse(RemotePreferenceStore.preferences("capsule").getBoolean("artwork", true));
        assertFalse(app.getConnectionStateFlow().getValue().settings.artwork);
    }
}
