package shop.terramoor.github.io.settings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import java.time.Duration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lsposed.lspd.service.LSPosedService;
import org.lsposed.lspd.service.RemotePreferenceStore;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import shop.terramoor.github.io.R;

import unnamed.CombinedModifier;
import unnamed.Composer;
import unnamed.ConnectionPhase;
import unnamed.LayoutNode;
import unnamed.LyricFrame;
import unnamed.MenuActionsHolder;
import unnamed.MenuWidgets;
import unnamed.Modifier2;
import unnamed.NowPlayingView;
import unnamed.SettingsScreen;

/**
 * The settings app's start: Android starts TerraMoorApp and the launcher activity, LSPosed hands the
 * app its service binder, and the composed screen is printed as an outline with the connection phase.
 * Then the layout selector's menu is opened (its items printed) and an item chosen, the SystemUI
 * restart's sheet opens and closes, and the live preview's demo lines are printed as its loop passes them.
 * Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        System.out.println("LSPosed connection: " + phaseOf(activity));
        connect(activity, new LSPosedService());
        System.out.println("LSPosed connection: " + phaseOf(activity) + ", settings: "
                + ((TerraMoorApp) activity.getApplication()).getConnectionStateFlow().getValue().settings);
        // The stand-in recomposes only when asked, so the screen that shows the connected state is
        // the one composed after the connection, as when the activity is opened again.
        SettingsActivity connected = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        for (String line : outline(connected)) {
            System.out.println(line);
        }
        // The layout selector: a click opens its menu, which the next composition shows; choosing
        // an item closes the menu and writes the choice through the app.
        row(connected, "Layout").onClick.invoke();
        connected.composer.recompose();
        Map<String, MenuActionsHolder> items = menuItems(connected);
        for (MenuActionsHolder item : items.values()) {
            System.out.println("menu item " + item.item.text + (item.item.icon != null ? " (selected)" : ""));
        }
        items.get("Start").invoke();
        waitUntil(200, () -> "START".equals(RemotePreferenceStore.preferences("capsule").getString("lyric_alignment", null)));
        connected.composer.recompose();
        System.out.println("chose Start: " + row(connected, "Layout") + ", lyric_alignment = "
                + RemotePreferenceStore.preferences("capsule").getString("lyric_alignment", null)
                + ", menu items shown: " + menuItems(connected).size());
        // The restart's sheet: it opens while SystemUI restarts and closes when the restart has ended.
        row(connected, "Restart SystemUI").onClick.invoke();
        connected.composer.recompose();
        // The sheet learns its dialog's window on the next composition, and sets it up then.
        connected.composer.recompose();
        Dialog sheet = ShadowDialog.getLatestDialog();
        System.out.println("restarting: " + sheetOf(connected) + ", dialog showing: " + sheet.isShowing()
                + ", window animations: " + sheet.getWindow().getAttributes().windowAnimations);
        waitUntil(500, () -> connected.restartAvailable.getValue());
        connected.composer.recompose();
        System.out.println("restart ended: " + sheetOf(connected) + ", dialog showing: " + sheet.isShowing());
        // The live preview loops its demo lines with the current settings.
        for (String line : previewLines(connected, 9_100L)) {
            System.out.println("preview line " + line);
        }
    }

    /** The sheet row shown in the screen, or null. */
    static SettingsScreen.Row sheetOf(SettingsActivity activity) {
        for (Object node : activity.composer.nodes) {
            if (node instanceof SettingsScreen.Row row && "sheet".equals(row.kind)) {
                return row;
            }
        }
        return null;
    }

    /**
     * The preview's lines as its draw loop passes them, while the main looper runs for that many ms.
     * Robolectric's default graphics mode renders no frames, so each 100 ms frame is drawn here.
     */
    static List<String> previewLines(SettingsActivity activity, long millis) {
        NowPlayingView view = (NowPlayingView) row(activity, activity.getString(R.string.preview_title)).value;
        Canvas frame = new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888));
        List<String> lines = new ArrayList<>();
        int shown = -2;
        for (long passed = 0; passed < millis; passed += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            view.draw(frame);
            if (view.currentIndex != shown && view.currentIndex >= 0) {
                shown = view.currentIndex;
                lines.add(((LyricFrame) view.timeline.get(shown)).line.text);
            }
        }
        return lines;
    }

    /** The items of the drop-down menus shown in the screen, by label: each one's click. */
    static Map<String, MenuActionsHolder> menuItems(SettingsActivity activity) {
        Map<String, MenuActionsHolder> items = new LinkedHashMap<>();
        for (Object node : activity.composer.nodes) {
            if (node instanceof LayoutNode layout && layout.modifier != null) {
                collectClicks(layout.modifier, items);
            }
        }
        return items;
    }

    private static void collectClicks(Modifier2 modifier, Map<String, MenuActionsHolder> items) {
        if (modifier instanceof CombinedModifier combined) {
            collectClicks(combined.outer, items);
            collectClicks(combined.inner, items);
        } else if (modifier instanceof MenuWidgets.Clickable click && click.onClick instanceof MenuActionsHolder item) {
            items.put(item.item.text, item);
        }
    }

    /** LSPosed's part: it hands the binder to the app's XposedProvider; then the app syncs. */
    static void connect(SettingsActivity activity, LSPosedService service) throws InterruptedException {
        service.sendTo(activity, activity.getPackageName());
        waitUntil(200, () -> phaseOf(activity) == ConnectionPhase.READY);
    }

    /** A launched settings activity whose app has connected to LSPosed. */
    static SettingsActivity connected() throws InterruptedException {
        return connected(new LSPosedService());
    }

    /** A launched settings activity whose app has connected to LSPosed through this service. */
    static SettingsActivity connected(LSPosedService service) throws InterruptedException {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        connect(activity, service);
        return activity;
    }

    /** A preferences listener that holds each write open until release counts down (at most 5 s). */
    static SharedPreferences.OnSharedPreferenceChangeListener holdWrites(CountDownLatch release) {
        return (prefs, key) -> {
            try {
                release.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        };
    }

    /** A settings screen composed after the app has connected, so its rows are enabled. */
    static SettingsActivity connectedScreen() throws InterruptedException {
        connected();
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /** Runs the main looper until the condition holds, for at most that many 10 ms rounds. */
    static void waitUntil(int rounds, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < rounds && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The screen's row with this label. */
    static SettingsScreen.Row row(SettingsActivity activity, String label) {
        for (Object node : activity.composer.nodes) {
            if (node instanceof SettingsScreen.Row row && label.equals(row.label)) {
                return row;
            }
        }
        throw new AssertionError("no row " + label + " in " + outline(activity));
    }

    static ConnectionPhase phaseOf(SettingsActivity activity) {
        return ((TerraMoorApp) activity.getApplication()).getConnectionStateFlow().getValue().phase;
    }

    /** One line a node of the composed screen, indented by its depth. */
    static List<String> outline(SettingsActivity activity) {
        Composer composer = activity.composer;
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < composer.nodes.size(); i++) {
            lines.add("  ".repeat(composer.depths.get(i)) + composer.nodes.get(i));
        }
        return lines;
    }
}
