// Stand-in for the libxposed API 101 class io.github.libxposed.api.XposedModule (not served here):
// a module's base class, which hands every framework call to the framework that attached it.
package io.github.libxposed.api;

import android.content.SharedPreferences;

import java.lang.reflect.Executable;

/**
 * Base class of a module's entry. The framework creates the entry with its no-argument constructor
 * and then calls {@link #attachFramework} before any lifecycle callback.
 */
public abstract class XposedModule implements XposedInterface, XposedModuleInterface {
    private XposedInterface base;

    /** Called by the framework once, right after the entry is created. */
    public final void attachFramework(XposedInterface framework) {
        if (this.base != null) {
            throw new IllegalStateException("Framework already attached");
        }
        this.base = framework;
    }

    private XposedInterface framework() {
        if (this.base == null) {
            throw new IllegalStateException("Framework not attached");
        }
        return this.base;
    }

    @Override
    public final int getApiVersion() {
        return framework().getApiVersion();
    }

    @Override
    public final HookBuilder hook(Executable origin) {
        return framework().hook(origin);
    }

    @Override
    public final SharedPreferences getRemotePreferences(String group) {
        return framework().getRemotePreferences(group);
    }

    @Override
    public final void log(String message) {
        framework().log(message);
    }

    @Override
    public final void log(String message, Throwable throwable) {
        framework().log(message, throwable);
    }
}
