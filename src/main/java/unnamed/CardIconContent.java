/*
 * Composable content lambda that draws one card icon. It reads the current icon theme from the
 * composition and bundles level, enabled and theme into a CardIconParams for the inner composable
 * lambda. It then calls JobUtils.drawCardIcon for content at a 36 by 36 size. The three fields
 * must be set before invoke runs.
 */
package unnamed;

import kotlin.Unit;
import java.lang.invoke.VarHandle;

public final class CardIconContent implements TripleFunction {
    public ActionProvider content;
    public boolean enabled;
    public int level;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        int i2;
        LayoutScope drawCardIcon = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        i = intValue;
        i2 = 2;
        ActionProvider actionProvider = this.content;
        boolean z = this.enabled;
        int i3 = this.level;
        drawCardIcon.getClass();
        // When the composer reports that nothing needs redoing, the group is skipped and the
        // previous output stays.
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            IconTheme theme = (IconTheme) composer.consume(IconThemeLocals.CURRENT);
            CardIconParams cardIconParams = new CardIconParams(i2);
            cardIconParams.level = i3;
            cardIconParams.enabled = z;
            cardIconParams.theme = theme;
            VarHandle.storeStoreFence();
            JobUtils.drawCardIcon(actionProvider, null, z, 0L, 0.0f, 36.0f, 36.0f, ChannelFactory.composableLambda(-2125196000, cardIconParams, composer), composer, 114843648);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
