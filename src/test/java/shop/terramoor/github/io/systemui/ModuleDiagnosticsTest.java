/*
 * Checks that loading the module into the SystemUI process leaves its own log line among the
 * application's stored events, next to a line that the application process writes. Both are read
 * back through the provider's event reader.
 */
package shop.terramoor.github.io.systemui;

import static org.junit.Assert.assertTrue;

import io.github.libxposed.api.HookRegistry;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shop.terramoor.github.io.diagnostics.DiagnosticProvider;

/** The module's log lines reach the app's retained events, beside the app's own. */
@RunWith(RobolectricTestRunner.class)
public class ModuleDiagnosticsTest {
    @Test
    public void moduleAndAppLinesShareTheEventsThatTheExportReads() throws Exception {
        // The hook registry is cleared before the load so the load starts from nothing, and
        // cleared again after it so the installed hooks cannot reach later tests.
        HookRegistry.clear();
        LsposedStart.load("com.android.systemui", "com.android.systemui", getClass().getClassLoader());
        HookRegistry.clear();

        List<String> events = DiagnosticProvider.readEvents(RuntimeEnvironment.getApplication());

        // The module's line must end with its message, while the application line only has to
        // contain its own.
        assertTrue(events.stream().anyMatch(line -> line.endsWith(" [SystemUI/I] SystemUI host hooks installed")));
        assertTrue(events.stream().anyMatch(line -> line.contains(" [App/I] App process started")));
    }
}
