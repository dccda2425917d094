// Stand-in for the hooking core of an Xposed framework (LSPosed; not available off a device): keeps
// the interceptors installed per method, and runs them around a stand-in host method's body when
// that method calls invoke.
package io.github.libxposed.api;

import android.util.Log;

import java.lang.reflect.Executable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Interceptors per hooked method. A hooked method of a stand-in host class calls
 * {@link #invoke} with its own body; the interceptors then run in install order, the first one
 * outermost, and the last {@code proceed()} runs the body.
 */
public final class HookRegistry {
    private static final Map<Executable, CopyOnWriteArrayList<Entry>> HOOKS = new ConcurrentHashMap<>();

    private HookRegistry() {
    }

    /** The body of a hooked method. */
    public interface Original {
        Object call(Object[] args) throws Throwable;
    }

    /** One installed interceptor; its handle removes it. */
    static final class Entry implements XposedInterface.HookHandle {
        final Executable method;
        final XposedInterface.Hooker hooker;
        final XposedInterface.ExceptionMode mode;

        Entry(Executable method, XposedInterface.Hooker hooker, XposedInterface.ExceptionMode mode) {
            this.method = method;
            this.hooker = hooker;
            this.mode = mode;
        }

        @Override
        public void unhook() {
            List<Entry> entries = HOOKS.get(this.method);
            if (entries != null) {
                entries.remove(this);
            }
        }
    }

    static XposedInterface.HookHandle install(Executable method, XposedInterface.Hooker hooker,
            XposedInterface.ExceptionMode mode) {
        if (method == null) {
            throw new XposedInterface.HookFailedError("Cannot hook null");
        }
        if (hooker == null) {
            throw new XposedInterface.HookFailedError("No hooker for " + method);
        }
        Entry entry = new Entry(method, hooker, mode);
        HOOKS.computeIfAbsent(method, key -> new CopyOnWriteArrayList<>()).add(entry);
        return entry;
    }

    /** How many interceptors the method has now. */
    public static int hookCount(Executable method) {
        List<Entry> entries = HOOKS.get(method);
        return entries != null ? entries.size() : 0;
    }

    /** The interceptors that the method has now, outermost first. */
    public static List<XposedInterface.Hooker> hookers(Executable method) {
        List<XposedInterface.Hooker> hookers = new ArrayList<>();
        List<Entry> entries = HOOKS.get(method);
        if (entries != null) {
            for (Entry entry : entries) {
                hookers.add(entry.hooker);
            }
        }
        return hookers;
    }

    /** Every method that has at least one interceptor now. */
    public static List<Executable> hookedMethods() {
        List<Executable> methods = new ArrayList<>();
        for (Map.Entry<Executable, CopyOnWriteArrayList<Entry>> entry : HOOKS.entrySet()) {
            if (!entry.getValue().isEmpty()) {
                methods.add(entry.getKey());
            }
        }
        return methods;
    }

    /** Removes every interceptor, so one run starts where the last one left nothing behind. */
    public static void clear() {
        HOOKS.clear();
    }

    /** Runs the method's interceptors around its body, or just the body when it has none. */
    public static Object invoke(Executable method, Object thisObject, Object[] args, Original original)
            throws Throwable {
        List<Entry> entries = HOOKS.get(method);
        if (entries == null || entries.isEmpty()) {
            return original.call(args);
        }
        return new CallChain(new ArrayList<>(entries), 0, thisObject, args, original).proceed();
    }

    /** The chain handed to the interceptor at one index. */
    static final class CallChain implements XposedInterface.Chain {
        final List<Entry> entries;
        final int index;
        final Object thisObject;
        final Object[] args;
        final Original original;
        boolean proceeded;
        Object result;
        Throwable failure;

        CallChain(List<Entry> entries, int index, Object thisObject, Object[] args, Original original) {
            this.entries = entries;
            this.index = index;
            this.thisObject = thisObject;
            this.args = args;
            this.original = original;
        }

        @Override
        public Object getThisObject() {
            return this.thisObject;
        }

        @Override
        public List<Object> getArgs() {
            return Collections.unmodifiableList(java.util.Arrays.asList(this.args));
        }

        @Override
        public Object proceed() throws Throwable {
            this.proceeded = true;
            try {
                this.result = runFrom(this.index);
                return this.result;
            } catch (Throwable thrown) {
                this.failure = thrown;
                throw thrown;
            }
        }

        private Object runFrom(int at) throws Throwable {
            if (at >= this.entries.size()) {
                return this.original.call(this.args);
            }
            Entry entry = this.entries.get(at);
            CallChain next = new CallChain(this.entries, at + 1, this.thisObject, this.args, this.original);
            if (entry.mode == XposedInterface.ExceptionMode.PASSTHROUGH) {
                return entry.hooker.intercept(next);
            }
            try {
                return entry.hooker.intercept(next);
            } catch (Throwable thrown) {
                // What the rest of the chain threw passes through unchanged; what the interceptor
                // threw on its own is logged and the call goes on without it.
                if (next.proceeded && next.failure == thrown) {
                    throw thrown;
                }
                Log.e("LSPosed-Bridge", "Interceptor of " + entry.method + " threw", thrown);
                if (!next.proceeded) {
                    return next.proceed();
                }
                if (next.failure != null) {
                    throw next.failure;
                }
                return next.result;
            }
        }
    }
}
