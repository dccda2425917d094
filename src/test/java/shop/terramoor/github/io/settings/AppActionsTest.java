/*
 * Drives the settings activity's file actions end to end under Robolectric. Each test seeds the
 * capsule preference group, connects an activity through AppStart, and feeds a picked file back
 * through onActivityResult. It then runs the main looper until the action's progress flag drops,
 * and checks the toast, the written file or the stored preferences. Export and import share one
 * file, so the round trip shows that the import reads what the export writes.
 */
package shop.terramoor.github.io.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lsposed.lspd.service.RemotePreferenceStore;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shop.terramoor.github.io.R;

/** The settings app's actions: the diagnostics report, settings export and import, and the SystemUI restart. */
@RunWith(RobolectricTestRunner.class)
public class AppActionsTest {
    @Test
    public void exportedDiagnosticsCarryThisRunsValuesAndEvents() throws Exception {
        // Seeded with translation false, so the report's settings lines below have a known value
        // to match.
        RemotePreferenceStore.update("capsule", true, Set.of(), Map.<String, Object>of("translation", false));
        SettingsActivity activity = AppStart.connected();
        File report = new File(activity.getCacheDir(), "diagnostics.txt");

        pick(activity, SettingsActivity.REQUEST_EXPORT_DIAGNOSTICS, report);
        // This waits at most 300 rounds of 10 ms, about 3 s. If the flag never drops, the loop
        // simply ends and the checks below fail on the file or the toast.
        AppStart.waitUntil(300, () -> !activity.exportInProgress.getValue());

        String text = Files.readString(report.toPath(), StandardCharsets.UTF_8);
        assertEquals(activity.getString(R.string.diagnostics_exported), ShadowToast.getTextOfLatestToast());
        // The match includes the trailing newline, so any change to the layout of the app line
        // breaks this check.
        assertTrue(text.contains("App = " + activity.getPackageName() + " 1.0 (1)\n"));
        assertTrue(text.contains("LSPosed connection/scope = READY"));
        // The lines must be adjacent and in this order, which follows serializeSettings writing
        // enabled before translation.
        assertTrue(text.contains("[Settings snapshot (connected)]\nenabled = true\ntranslation = false\n"));
        assertTrue(text.contains("[App/I] LSPosed connection: READY\n"));
    }

    @Test
    public void importingAnExportedFileRestoresTheExportedSettings() throws Exception {
        // Both keys are seeded with values that the later update flips, so each restored value
        // shows the import took effect.
        RemotePreferenceStore.update("capsule", true, Set.of(), Map.<String, Object>of("translation", false, "artwork", true));
        SettingsActivity activity = AppStart.connected();
        File file = new File(activity.getCacheDir(), "settings.json");
        pick(activity, SettingsActivity.REQUEST_EXPORT_SETTINGS, file);
        AppStart.waitUntil(300, () -> !activity.actionInProgress.getValue());
        assertEquals(activity.getString(R.string.settings_exported), ShadowToast.getTextOfLatestToast());

        // The store is flipped after exporting, so the import has something to undo.
        RemotePreferenceStore.update("capsule", false, Set.of(), Map.<String, Object>of("translation", true, "artwork", false));
        pick(activity, SettingsActivity.REQUEST_IMPORT_SETTINGS, file);
        // The wait also needs translation to read false. The default of true in getBoolean keeps a
        // missing key from ending the wait early.
        AppStart.waitUntil(300, () -> !activity.actionInProgress.getValue()
                && !RemotePreferenceStore.preferences("capsule").getBoolean("translation", true));

        assertEquals(activity.getString(R.string.settings_imported), ShadowToast.getTextOfLatestToast());
        assertFalse(RemotePreferenceStore.preferences("capsule").getBoolean("translation", true));
        assertTrue(RemotePreferenceStore.preferences("capsule").getBoolean("artwork", false));
    }

    @Test
    public void aMalformedFileShowsTheFailureToastAndChangesNothing() throws Exception {
        RemotePreferenceStore.update("capsule", true, Set.of(), Map.<String, Object>of("translation", false));
        SettingsActivity activity = AppStart.connected();
        File file = new File(activity.getCacheDir(), "broken.json");
        // The text is not complete JSON, so parsing it must fail.
        Files.writeString(file.toPath(), "{ translation: ", StandardCharsets.UTF_8);
        // A snapshot taken before the import; being equal afterwards shows the failed import wrote
        // none of its keys.
        Map<String, Object> before = RemotePreferenceStore.snapshot("capsule");

        pick(activity, SettingsActivity.REQUEST_IMPORT_SETTINGS, file);
        AppStart.waitUntil(300, () -> !activity.actionInProgress.getValue());

        assertEquals(activity.getString(R.string.action_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(before, RemotePreferenceStore.snapshot("capsule"));
    }

    @Test
    public void aRestartPrintsItsResultToast() throws Exception {
        SettingsActivity activity = AppStart.connected();

        activity.restartSystemUi();
        // Waits for any toast at all; the assertion below then pins which message the restart
        // produced.
        AppStart.waitUntil(300, () -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(activity.getString(R.string.restart_systemui_failed), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The picker's answer: the document Uri comes back to the activity's result callback. The
     * document's streams are handed out over the file as a provider would (Robolectric's own file
     * descriptors need java.io opened to it on Java 17).
     */
    private static void pick(SettingsActivity activity, int request, File file) {
        // A file Uri serves as the picked document; both export and import open it through the
        // shadow resolver's suppliers below.
        Uri uri = Uri.fromFile(file);
        // Each call opens a new FileOutputStream, which truncates the file, so an export rewrites
        // it from the start. Suppliers cannot throw checked exceptions, so an open failure is
        // rethrown unchecked.
        shadowOf(activity.getContentResolver()).registerOutputStreamSupplier(uri, () -> {
            try {
                return new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                throw new UncheckedIOException(e);
            }
        });
        // The read side of the same file, so an import sees exactly the bytes that an export
        // wrote.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw new UncheckedIOException(e);
            }
        });
        // The result is delivered directly, as the picker would deliver it: RESULT_OK with the Uri
        // as the intent's data. The request code selects which action runs.
        activity.onActivityResult(request, Activity.RESULT_OK, new Intent().setData(uri));
    }
}
