/*
 * Composable lambda that draws a navigation item's title as small text in the stored color,
 * skipping the work when the composer reports no change.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TextLabelContent implements Function2 {
    public CouiNavigationItem label;
    public long color;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        CouiNavigationItem couiNavigationItem = this.label;
        long color = this.color;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // (changed & 3) == 2 marks the inputs as unchanged, which lets the composer skip; any
        // other value redraws the text.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String title = couiNavigationItem.title;
            // Font 10sp on a 12sp line height.
            long fontSize = JobUtils.sp(10);
            long lineHeight = JobUtils.sp(12);
            UiFunctions.text(null, title, color, fontSize, FontWeights.labelWeight, null, lineHeight, 2, false, 1, null, composer,
                    819489792, 1313);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
