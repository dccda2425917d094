/*
 * Checks the composed settings screen through AppStart.outline, whose trimmed lines read as
 * "<kind> <label>", and drives rows found by label through their onChange or onClick callbacks.
 * The effects are then checked in RemotePreferenceStore, the app's state flow, or the intent the
 * activity started.
 */
package shop.terramoor.github.io.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lsposed.lspd.service.RemotePreferenceStore;
import org.robolectric.RobolectricTestRunner;

import shop.terramoor.github.io.R;
import unnamed.SettingsScreen;

/**
 * The composed settings screen: its groups come under their titles, and acting on a row by its
 * label reaches the app call its callback names.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    @Test
    public void theTranslationSwitchWritesTheSetting() throws Exception {
        SettingsActivity activity = AppStart.connectedScreen();

        // onChange is the switch's callback, invoked here with the new value.
        row(activity, "Translation").onChange.invoke(false);
        AppStart.waitUntil(200, () -> !RemotePreferenceStore.preferences("capsule").getBoolean("translation", true));

        assertFalse(RemotePreferenceStore.preferences("capsule").getBoolean("translation", true));
        assertFalse(((TerraMoorApp) activity.getApplication()).getConnectionStateFlow().getValue().settings.translation);
    }

    @Test
    public void theExportRowOpensTheDocumentPicker() throws Exception {
        SettingsActivity activity = AppStart.connectedScreen();

        row(activity, "Export settings").onClick.invoke();

        // The export row starts the picker for a result, so the intent is read from the
        // started-for-result record.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.getAction());
    }

    @Test
    public void eachSettingGroupComesUnderItsTitle() throws Exception {
        SettingsActivity activity = AppStart.connectedScreen();
        // Trimming drops the outline's indentation, so titles can be found by exact text.
        List<String> lines = AppStart.outline(activity).stream().map(String::trim).toList();

        int lyrics = lines.indexOf("text " + activity.getString(R.string.section_lyrics_title));
        int camera = lines.indexOf("text " + activity.getString(R.string.section_camera_title));
        int artwork = lines.indexOf("text " + activity.getString(R.string.section_artwork_title));

        assertTrue(lines.toString(), 0 <= lyrics && lyrics < camera && camera < artwork);
        // The row right after each title must be that group's first setting, of the kind named
        // here.
        assertTrue(lines.get(lyrics + 1).startsWith("switch " + activity.getString(R.string.show_translation_title)));
        assertTrue(lines.get(camera + 1).startsWith("selector " + activity.getString(R.string.camera_fade_title)));
        assertTrue(lines.get(artwork + 1).startsWith("switch " + activity.getString(R.string.artwork_title)));
    }


    /** The row with this label, which must be enabled on a connected screen. */
    private static SettingsScreen.Row row(SettingsActivity activity, String label) {
        SettingsScreen.Row row = AppStart.row(activity, label);
        // A disabled row on a connected screen fails here, before its callback is used.
        assertTrue(row + " is enabled", row.enabled);
        return row;
    }
}
