/*
 * Xposed hooker that lets the hooked method run first and then hands its receiver, its argument
 * list and its return value to callback. Calls without a receiver, such as static ones, skip the
 * callback. When the callback fails with a non-fatal Throwable, the module reports it and the
 * original result is still returned.
 */
package unnamed;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Method;
import java.util.List;

import shop.terramoor.github.io.systemui.TerraMoorModule;

public final class HookInterceptor implements XposedInterface.Hooker {
    public TerraMoorModule module;
    public Method method;
    public TripleFunction callback;

    public final Object intercept(XposedInterface.Chain chain) throws Throwable {
        TerraMoorModule module = this.module;
        Method method = this.method;
        TripleFunction callback = this.callback;
        int initialFlag = TerraMoorModule.INITIAL_FLAG;
        ((Object) chain).getClass();
        // proceed runs outside the try, so an exception from the hooked method itself propagates
        // as is and is never reported.
        Object result = chain.proceed();
        try {
            Object thisObject = chain.getThisObject();
            if (thisObject != null) {
                List args = chain.getArgs();
                args.getClass();
                callback.invoke(thisObject, args, result);
                return result;
            }
            return result;
        } catch (Throwable failure) {
            // Failures that ChannelUtils.isNonFatal accepts are reported under the method name, and the original
            // result is still returned.
            if (!ChannelUtils.isNonFatal(failure)) {
                throw failure;
            }
            String name = method.getName();
            name.getClass();
            module.reportError(name, failure);
            return result;
        }
    }
}
