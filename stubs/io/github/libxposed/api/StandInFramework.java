// Stand-in for the Xposed framework side that a module talks to through XposedInterface (LSPosed;
// not available off a device). It hooks through HookRegistry and reads remote preferences from the
// source it is given.
package io.github.libxposed.api;

import android.content.SharedPreferences;
import android.util.Log;

import java.lang.reflect.Executable;
import java.util.function.Function;

/**
 * The framework as a module sees it: API 101, hooks that really intercept stand-in host methods,
 * and remote preference groups from the given source.
 */
public final class StandInFramework implements XposedInterface {
    private final Function<String, SharedPreferences> remotePreferences;

    /** @param remotePreferences gives the group's preferences, the same store the settings app writes */
    public StandInFramework(Function<String, SharedPreferences> remotePreferences) {
        this.remotePreferences = remotePreferences;
    }

    @Override
    public int getApiVersion() {
        return 101;
    }

    @Override
    public HookBuilder hook(Executable origin) {
        return new Builder(origin);
    }

    @Override
    public SharedPreferences getRemotePreferences(String group) {
        SharedPreferences preferences = this.remotePreferences.apply(group);
        if (preferences == null) {
            throw new UnsupportedOperationException("No remote preferences group " + group);
        }
        return preferences;
    }

    @Override
    public void log(String message) {
        Log.i("LSPosed-Bridge", message);
    }

    @Override
    public void log(String message, Throwable throwable) {
        Log.e("LSPosed-Bridge", message, throwable);
    }

    /** Builder of one hook. */
    private static final class Builder implements HookBuilder {
        private final Executable origin;
        private ExceptionMode mode = ExceptionMode.DEFAULT;

        Builder(Executable origin) {
            this.origin = origin;
        }

        @Override
        public HookBuilder setExceptionMode(ExceptionMode mode) {
            this.mode = mode;
            return this;
        }

        @Override
        public HookHandle intercept(Hooker hooker) {
            return HookRegistry.install(this.origin, hooker, this.mode);
        }
    }
}
