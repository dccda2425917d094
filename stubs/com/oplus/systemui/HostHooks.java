// Part of the stand-in for ColorOS SystemUI and its seedling plugin (not available off a device):
// the one place where a stand-in host method hands its body to the hooks installed on it.
package com.oplus.systemui;

import io.github.libxposed.api.HookRegistry;

import java.lang.reflect.Method;

/**
 * Runs a stand-in host method through the interceptors that a module installed on it, as the
 * framework does on a phone.
 */
public final class HostHooks {
    private HostHooks() {
    }

    /**
     * Calls the method {@code name(types)} declared by {@code declaring} on {@code self}: its
     * interceptors run around {@code body}. Whatever they throw reaches the caller unchanged.
     */
    public static Object call(Class<?> declaring, String name, Class<?>[] types, Object self, Object[] args,
            HookRegistry.Original body) {
        try {
            Method method = declaring.getDeclaredMethod(name, types);
            return HookRegistry.invoke(method, self, args, body);
        } catch (Throwable thrown) {
            throw HostHooks.<RuntimeException>rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
