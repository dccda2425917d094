package unnamed;

import android.util.Log;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import shop.terramoor.github.io.settings.TerraMoorApp;

/**
 * The app Logger's sink: each line goes to logcat and to the retained events file that the
 * diagnostics report reads.
 */
public final class LogWriter implements Function1<String, Unit> {
    public final TerraMoorApp app;

    public LogWriter(TerraMoorApp app) {
        this.app = app;
    }

    @Override
    public Unit invoke(String line) {
        Log.i("TerraMoor", line);
        try {
            MutationPolicy.LOCK.saveDiagnostics(app, Collections.singletonList(line));
        } catch (Throwable failure) {
            Log.e("TerraMoor", "Save diagnostics event", failure);
        }
        return Unit.INSTANCE;
    }
}
