package shop.terramoor.github.io.settings;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lsposed.lspd.service.LSPosedService;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Composer;
import unnamed.ConnectionPhase;
import unnamed.SettingsScreen;

/**
 * The settings app's start: Android starts TerraMoorApp and the launcher activity, LSPosed hands the
 * app its service binder, and the composed screen is printed as an outline with the connection phase.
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
        // The stand-in composes once, so the screen that shows the connected state is the one
        // composed after the connection, as when the activity is opened again.
        SettingsActivity connected = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        for (String line : outline(connected)) {
            System.out.println(line);
        }
    }

    /** LSPosed's part: it hands the binder to the app's XposedProvider; then the app syncs. */
    static void connect(SettingsActivity activity, LSPosedService service) throws InterruptedException {
        service.sendTo(activity, activity.getPackageName());
        waitUntil(200, () -> phaseOf(activity) == ConnectionPhase.READY);
    }

    /** A launched settings activity whose app has connected to LSPosed. */
    static SettingsActivity connected() throws InterruptedException {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        connect(activity, new LSPosedService());
        return activity;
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
