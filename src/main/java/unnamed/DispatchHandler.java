package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import kotlin.Unit;

import shop.terramoor.github.io.diagnostics.DiagnosticProvider;

/**
 * One-argument callback selected by kind. Kind 17 is the module Logger's sink: each line goes to
 * logcat and, through the app's DiagnosticProvider, to the app's retained events; {@code target}
 * is the ModuleHooks that supplies the process context. Kind 29 unlocks the HolderState in
 * {@code holder}.
 */
public final class DispatchHandler implements Callback2 {
    public final int kind;
    public Object target;
    public Object holder;

    public DispatchHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        if (this.kind == 29) {
            // Kind 29: a mutex waiter was cancelled after being resumed; the lock goes back.
            ((HolderState) this.holder).unlock(null);
            return Unit.INSTANCE;
        }
        if (this.kind != 17) {
            throw new UnsupportedOperationException("DispatchHandler kind " + this.kind);
        }
        String line = (String) argument;
        Log.i("TerraMoor", line);
        try {
            Context context = (Context) ((ModuleHooks) this.target).invoke();
            if (context != null) {
                context.getContentResolver().call(Uri.parse("content://" + DiagnosticProvider.AUTHORITY),
                        DiagnosticProvider.METHOD_APPEND, line, null);
            }
        } catch (RuntimeException failure) {
            // Without the app (not installed, or not yet started) the line stays in logcat only.
            Log.w("TerraMoor", "Diagnostics event not delivered: " + failure);
        }
        return Unit.INSTANCE;
    }
}
