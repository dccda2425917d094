/*
 * Checks that changes on the settings screen's rows reach the capsule preference group. A slider's
 * value waits for a debounce, a reset removes its key, and nothing is written once the LSPosed
 * service is killed. Queued writes keep the order in which they were made, even while one write is
 * held open. Each test seeds the group, connects an activity through AppStart, invokes a row's
 * callback directly and advances the main looper.
 */
package shop.terramoor.github.io.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lsposed.lspd.service.LSPosedService;
import org.lsposed.lspd.service.RemotePreferenceStore;
import org.robolectric.RobolectricTestRunner;


/** Setting changes made on the settings screen reach the "capsule" group that the module reads. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsWriteTest {
    /**
     * The group's preferences, read by every test after it makes a change.
     */
    private final SharedPreferences capsule = RemotePreferenceStore.preferences("capsule");

    @Test
    public void aMovedSliderIsStoredUnderItsPrefKeyAfterTheDebounce() throws Exception {
        RemotePreferenceStore.update("capsule", true, Set.of(), Map.of());
        SettingsActivity activity = AppStart.connected();

        AppStart.row(activity, "Lyric size").onChange.invoke(17);
        // At 300 ms the debounce has not fired yet, so the key must still be absent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(capsule.contains("title_size"));

        // Another 100 ms brings the total to 400 ms; the wait then allows up to 200 more rounds of
        // 10 ms for the write to land.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        AppStart.waitUntil(200, () -> capsule.contains("title_size"));
        // The slider's int is stored as given: 17 in, 17 out.
        assertEquals(17, capsule.getInt("title_size", 0));
    }

    @Test
    public void resettingASliderRemovesItsKey() throws Exception {
        RemotePreferenceStore.update("capsule", true, Set.of(), Map.<String, Object>of("title_size", 17));
        SettingsActivity activity = AppStart.connected();

        // The row's click is its reset, which removes the key instead of writing a value.
        AppStart.row(activity, "Lyric size").onClick.invoke();
        AppStart.waitUntil(200, () -> !capsule.contains("title_size"));

        assertFalse(capsule.contains("title_size"));
    }

    @Test
    public void withThePhaseNotReadyNothingIsStoredOrPublished() throws Exception {
        RemotePreferenceStore.update("capsule", true, Set.of(), Map.of());
        LSPosedService service = new LSPosedService();
        SettingsActivity activity = AppStart.connected(service);
        // The service is killed after connecting, and the looper idled, so the app sees the lost
        // connection before the change is made.
        service.kill();
        shadowOf(Looper.getMainLooper()).idle();

        AppStart.row(activity, "Translation").onChange.invoke(false);
        // Idling, sleeping and idling again gives any write started off the main thread time to
        // finish and post back before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(capsule.contains("translation"));
        // The app's state also keeps the old value, so a change that could not be stored is not
        // shown as applied.
        assertTrue(((TerraMoorApp) activity.getApplication()).getConnectionStateFlow().getValue().settings.translation);
    }

    @Test
    public void bufferedSliderValuesAreWrittenBeforeALaterSwitch() throws Exception {
        RemotePreferenceStore.update("capsule", true, Set.of(), Map.of());
        SettingsActivity activity = AppStart.connected();
        // The list is synchronized because the listener adds entries to it while the test later
        // reads it.
        List<String> changed = Collections.synchronizedList(new ArrayList<>());
        SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> changed.add(key);
        capsule.registerOnSharedPreferenceChangeListener(listener);

        AppStart.row(activity, "Lyric size").onChange.invoke(12);
        AppStart.row(activity, "Translation").onChange.invoke(false);
        // The wait is only on the switch's key; the recorded order then shows the slider's
        // buffered value was written first, not left for its debounce.
        AppStart.waitUntil(200, () -> capsule.contains("translation"));

        assertEquals(List.of("title_size", "translation"), changed);
        capsule.unregisterOnSharedPreferenceChangeListener(listener);
    }

    @Test
    public void aSliderMovedWhileAWriteRunsIsWrittenAfterIt() throws Exception {
        RemotePreferenceStore.update("capsule", true, Set.of(), Map.of());
        SettingsActivity activity = AppStart.connected();
        CountDownLatch release = new CountDownLatch(1);
        // Each change notification blocks in this listener until release counts down (at most 5
        // s), which keeps the switch's write open.
        SharedPreferences.OnSharedPreferenceChangeListener holdTheWrite = AppStart.holdWrites(release);
        capsule.registerOnSharedPreferenceChangeListener(holdTheWrite);

        AppStart.row(activity, "Translation").onChange.invoke(false);
        AppStart.row(activity, "Lyric size").onChange.invoke(16);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The slider's debounce has passed, yet its value still waits behind the held write.
        assertFalse(capsule.contains("title_size"));

        release.countDown();
        // Unregistered so that later writes no longer pass through the holding listener.
        capsule.unregisterOnSharedPreferenceChangeListener(holdTheWrite);
        AppStart.waitUntil(200, () -> capsule.contains("title_size"));
        assertEquals(16, capsule.getInt("title_size", 0));
        // The held write still lands, so the switch's value is stored alongside the slider's.
        assertFalse(capsule.getBoolean("translation", true));
    }
}
