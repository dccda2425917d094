package shop.terramoor.github.io.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lsposed.lspd.service.LSPosedService;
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
        waitFor(() -> !RemotePreferenceStore.preferences("capsule").getBoolean("translation", true));

        assertFalse(RemotePreferenceStore.preferences("capsule").getBoolean("translation", true));
        assertFalse(((TerraMoorApp) activity.getApplication()).getConnectionStateFlow().getValue().settings.translation);
    }

    @Test
    public void choosingALayoutWritesTheAlignmentItNames() throws Exception {
        SettingsActivity activity = connectedScreen();
        SettingsScreen.Row layout = row(activity, "Layout");

        layout.onChange.invoke(layout.options.indexOf("Start"));
        waitFor(() -> RemotePreferenceStore.preferences("capsule").getString("lyric_alignment", null) != null);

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
        AppStart.connect(Robolectric.buildActivity(SettingsActivity.class).setup().get(), new LSPosedService());
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private static SettingsScreen.Row row(SettingsActivity activity, String label) {
        for (Object node : activity.composer.nodes) {
            if (node instanceof SettingsScreen.Row row && label.equals(row.label)) {
                assertTrue(row + " is enabled", row.enabled);
                return row;
            }
        }
        throw new AssertionError("no row " + label + " in " + AppStart.outline(activity));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
