package shop.terramoor.github.io.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.lsposed.lspd.service.RemotePreferenceStore;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.SettingsScreen;

/** Acting on a row of the composed settings screen by its label reaches the app call its callback names. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    @Test
    public void theTranslationSwitchWritesTheSetting() throws Exception {
        SettingsActivity activity = connectedScreen();

        row(activity, "Translation").onChange.invoke(false);
        AppStart.waitUntil(200, () -> !RemotePreferenceStore.preferences("capsule").getBoolean("translation", true));

        assertFalse(RemotePreferenceStore.preferences("capsule").getBoolean("translation", true));
        assertFalse(((TerraMoorApp) activity.getApplication()).getConnectionStateFlow().getValue().settings.translation);
    }

    @Test
    public void choosingALayoutWritesTheAlignmentItNames() throws Exception {
        SettingsActivity activity = connectedScreen();
        SettingsScreen.Row layout = row(activity, "Layout");

        layout.onChange.invoke(layout.options.indexOf("Start"));
        AppStart.waitUntil(200, () -> RemotePreferenceStore.preferences("capsule").getString("lyric_alignment", null) != null);

        assertEquals("START", RemotePreferenceStore.preferences("capsule").getString("lyric_alignment", null));
    }

    @Test
    public void theExportRowOpensTheDocumentPicker() throws Exception {
        SettingsActivity activity = connectedScreen();

        row(activity, "Export settings").onClick.invoke();

        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.getAction());
    }

    /** A settings screen composed after the app has connected, so its rows are enabled. */
    private static SettingsActivity connectedScreen() throws InterruptedException {
        AppStart.connected();
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /** The row with this label, which must be enabled on a connected screen. */
    private static SettingsScreen.Row row(SettingsActivity activity, String label) {
        SettingsScreen.Row row = AppStart.row(activity, label);
        assertTrue(row + " is enabled", row.enabled);
        return row;
    }
}
