/*
 * Xposed hook that remeasures a label on the hooked object before the original method runs and
 * restores it afterwards. Non-fatal failures are reported to the module, and the original call
 * still proceeds.
 */
package unnamed;

import io.github.libxposed.api.XposedInterface;

import shop.terramoor.github.io.systemui.TerraMoorModule;

public final class MediaContentLayoutHook implements XposedInterface.Hooker {
    public CapsuleController helper;
    public TerraMoorModule module;

    public final Object intercept(XposedInterface.Chain chain) throws Throwable {
        CapsuleController ctx = this.helper;
        TerraMoorModule mod = this.module;

        RemeasureResult targetNav = null;
        try {
            Object thisArg = chain.getThisObject();
            if (thisArg != null) {
                targetNav = ctx.remeasureLabel(thisArg);
            }
        } catch (Throwable e) {
            // Fatal errors propagate, and the original method is then not called.
            if (!ChannelUtils.isNonFatal(e)) {
                throw e;
            }
            mod.reportError("Media content layout", e);
        }

        try {
            return chain.proceed();
        } finally {
            if (targetNav != null) {
                targetNav.restore();
            }
        }
    }
}
