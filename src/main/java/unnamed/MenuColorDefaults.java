/*
 * Supplies default menu colours for composition, choosing dark or light from a composition local
 * or, when that is unset, from the system theme.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class MenuColorDefaults {

    static {
        if (Math.abs(24.0f) <= Float.MAX_VALUE) {
            if (!(Math.abs(3.0f) <= Float.MAX_VALUE)) {
                ArgumentChecks.fail("圆角权重必须为有限值且不小于 2, 与轮廓 Shader 保持一致");
            }
        } else {
            ArgumentChecks.fail("圆角半径必须为有限非负值");
        }
    }

    public static MenuColors rememberMenuColors(Composer composer) {
        boolean z;
        // A null local means no theme was given, so the system setting decides.
        Boolean bool = (Boolean) composer.consume(MenuStyleLocals.darkTheme);
        if (bool == null) {
            // Each branch opens its own group with a different key, so switching between the
            // provided and system sources changes the group structure.
            composer.startGroup(-1039446357);
            boolean booleanValue = SystemTheme.isDarkTheme(composer);
            composer.endGroup(false);
            z = booleanValue;
        } else {
            composer.startGroup(-1039447287);
            boolean booleanValue2 = bool.booleanValue();
            composer.endGroup(false);
            z = booleanValue2;
        }
        ColorScheme scheme = ComposeUtilsKt.colorScheme(z, composer, 48);
        long j = scheme.menuBackground;
        long j2 = scheme.menuContent;
        long j3 = scheme.accent;
        long j4 = scheme.onAccent;
        // The disabled accent is the accent colour at 30% alpha.
        long j5 = Color2.withAlpha(j3, 0.3f);
        long j6 = scheme.primary;
        long j7 = scheme.surface;
        MenuColors colors = new MenuColors();
        colors.background = j;
        colors.content = j2;
        colors.accent = j3;
        colors.onAccent = j4;
        colors.accentDisabled = j5;
        colors.primary = j6;
        colors.surface = j7;
        // The fence publishes the new MenuColors' fields before it is returned.
        VarHandle.storeStoreFence();
        return colors;
    }
}
