/*
 * Exercises the settings kit's drop-down, sheet dialog and live preview on a composed screen.
 * Tests start from AppStart.connectedScreen or a freshly built activity. They act on rows found by
 * label and call composer.recompose after each action, so the composed tree reflects the new state
 * before menu items or the sheet are read back.
 */
package shop.terramoor.github.io.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lsposed.lspd.service.RemotePreferenceStore;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.MenuActionsHolder;
import unnamed.SettingsScreen;

/** The settings kit's parts as the screen uses them: the selector's drop-down menu, the sheet dialog and the live preview. */
@RunWith(RobolectricTestRunner.class)
public class SettingsKitTest {
    @Test
    public void theLayoutMenuOpensWithItsOptionsAndTheChosenOneIsWritten() throws Exception {
        SettingsActivity activity = AppStart.connectedScreen();
        // No menu items exist before the Layout row is clicked.
        assertTrue(AppStart.menuItems(activity).isEmpty());
        SettingsScreen.Row layout = AppStart.row(activity, "Layout");
        // The row's value is an index into its options list.
        String current = (String) layout.options.get((Integer) layout.value);
        // Picks whichever option is not selected now, so the test always makes a real change.
        String other = current.equals("Start") ? "Centre" : "Start";

        layout.onClick.invoke();
        activity.composer.recompose();
        Map<String, MenuActionsHolder> items = AppStart.menuItems(activity);

        // The key order checks that the options are listed in the order Start, then Centre.
        assertEquals(List.of("Start", "Centre"), new ArrayList<>(items.keySet()));
        assertNotNull("the selected option has the check", items.get(current).item.icon);
        assertNull(items.get(other).item.icon);

        items.get(other).invoke();
        // The stored value differs from the label: "Centre" is written as "CENTER".
        String written = other.equals("Start") ? "START" : "CENTER";
        AppStart.waitUntil(200, () -> written.equals(RemotePreferenceStore.preferences("capsule").getString("lyric_alignment", null)));
        activity.composer.recompose();

        assertEquals(written, RemotePreferenceStore.preferences("capsule").getString("lyric_alignment", null));
        assertTrue("the menu closed", AppStart.menuItems(activity).isEmpty());
    }

    @Test
    public void theRestartSheetOpensWhileSystemUiRestartsAndThenCloses() throws Exception {
        SettingsActivity activity = AppStart.connectedScreen();
        assertNull(AppStart.sheetOf(activity));

        AppStart.row(activity, "Restart SystemUI").onClick.invoke();
        activity.composer.recompose();
        activity.composer.recompose();
        Dialog sheet = ShadowDialog.getLatestDialog();

        // The outline is passed as the failure message, so a missing sheet shows what the screen
        // did compose.
        assertNotNull(AppStart.outline(activity).toString(), AppStart.sheetOf(activity));
        assertTrue(sheet.isShowing());
        assertEquals("the bottom sheet's window animation", 2131492864, sheet.getWindow().getAttributes().windowAnimations);

        // restartAvailable going true again marks the end of the restart, after which the sheet
        // should close.
        AppStart.waitUntil(500, () -> activity.restartAvailable.getValue());
        activity.composer.recompose();

        assertNull(AppStart.sheetOf(activity));
        assertFalse(sheet.isShowing());
    }

    @Test
    public void thePreviewLoopsThroughItsDemoLines() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        List<String> lines = AppStart.previewLines(activity, 10_000L);

        List<String> demo = Arrays.asList(activity.getResources().getStringArray(shop.terramoor.github.io.R.array.preview_lines_ja));
        // indexOfSubList requires the demo lines to appear as one unbroken run, in order, within
        // the lines collected over the 10_000 span.
        assertTrue(lines.toString(), Collections.indexOfSubList(lines, demo) >= 0);
    }

}
