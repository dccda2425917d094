// Stand-in for the libxposed API 101 interface io.github.libxposed.api.XposedInterface (not served
// here): only the members that the module calls, plus the hook chain types.
package io.github.libxposed.api;

import android.content.SharedPreferences;

import java.lang.reflect.Executable;
import java.util.List;

/**
 * What the framework offers a module: hooking, remote preferences, logging and the API version.
 */
public interface XposedInterface {

    /** Version of the API that the framework implements. */
    int getApiVersion();

    /** Starts a hook on the given method or constructor. */
    HookBuilder hook(Executable origin);

    /** The preferences group that the module's settings app writes through the service. */
    SharedPreferences getRemotePreferences(String group);

    /** Writes a line to the framework log. */
    void log(String message);

    /** Writes a line and a throwable to the framework log. */
    void log(String message, Throwable throwable);

    /** How the framework treats a throwable that an interceptor throws on its own. */
    enum ExceptionMode {
        /** As PROTECTIVE. */
        DEFAULT,
        /** The throwable is logged and the call goes on as if the hook were absent. */
        PROTECTIVE,
        /** The throwable reaches the caller of the hooked method. */
        PASSTHROUGH
    }

    /** Code that runs around a hooked method. */
    interface Hooker {
        Object intercept(Chain chain) throws Throwable;
    }

    /** One hooked call as seen by an interceptor. */
    interface Chain {
        /** Runs the next interceptor, or the original method, with the current arguments. */
        Object proceed() throws Throwable;

        /** The receiver, or null for a static method. */
        Object getThisObject();

        /** The call's arguments. */
        List<Object> getArgs();
    }

    /** Collects the options of one hook before it is installed. */
    interface HookBuilder {
        HookBuilder setExceptionMode(ExceptionMode mode);

        /** Installs the interceptor and returns its handle. */
        HookHandle intercept(Hooker hooker);
    }

    /** An installed hook. */
    interface HookHandle {
        /** Removes the interceptor; later calls run without it. */
        void unhook();
    }

    /** Thrown when a method cannot be hooked. */
    class HookFailedError extends Error {
        public HookFailedError(String message) {
            super(message);
        }
    }
}
