package unnamed;

import android.app.ActivityThread;

import kotlin.jvm.functions.Function0;

import shop.terramoor.github.io.systemui.TerraMoorModule;

/**
 * What the module hands its parts on request, by kind: 0 the process's application context (the
 * log sink reaches the app through it), 1 the remote preferences group "capsule" that the settings
 * app writes.
 */
public final class ModuleHooks implements Function0 {
    public final int kind;
    public TerraMoorModule module;

    public ModuleHooks(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return ActivityThread.currentApplication();
        }
        return this.module.getRemotePreferences("capsule");
    }

    public final Object get() {
        return invoke();
    }
}
