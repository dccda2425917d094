/*
 * Implements three unrelated callbacks selected by kind, with first, second, flagA and flagB as
 * their inputs and Unit as every result. Kind 0 overlays two full-area rectangles whose colours
 * follow two percentage providers; kind 1 fills the area with a switch track colour; any other
 * kind reacts to a change of dragging state with haptic feedback and a forwarded call.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Color;
import android.view.View;

public final class MultiCallback implements Callback2 {
    public final int kind;
    public boolean flagA;
    public Object first;
    public Object second;
    public boolean flagB;

    public MultiCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        Unit INSTANCE = Unit.INSTANCE;

        switch (kind) {

            case 0: {
                boolean flagA = this.flagA;
                PercentageValueProvider percentageProvider = (PercentageValueProvider) first;
                boolean flagB = this.flagB;
                PercentageValueProvider percentageProvider2 = (PercentageValueProvider) second;
                DrawScope drawScope = (DrawScope) object;
                // getClass() throws NullPointerException when no DrawScope is passed.
                drawScope.getClass();

                // Nothing is drawn when flagA is false.
                if (flagA) {
                    float borderProgress = ((Number) percentageProvider.getValue()).floatValue();
                    // flagB picks between two base ARGB colours for each rectangle, and argbToLong
                    // combines that colour with the provider's current value.
                    int topColor = flagB ? 0x26FFFFFF : 0x14000000;
                    long topColor2 = AnimatedColors.argbToLong(borderProgress, topColor);
                    DrawScope.drawRect$default(drawScope, topColor2, 0L, 0L, 0.0f, 0, 126);

                    float colorProgress = ((Number) percentageProvider2.getValue()).floatValue();
                    int color3 = flagB ? 0x33FFFFFF : 0x1f000000;
                    long bottomColor = AnimatedColors.argbToLong(colorProgress, color3);
                    DrawScope.drawRect$default(drawScope, bottomColor, 0L, 0L, 0.0f, 0, 126);
                }
                return INSTANCE;
            }
            case 1: {
                boolean flagA = this.flagA;
                SwitchColors colors = (SwitchColors) this.first;
                SwipeDismissController controller = (SwipeDismissController) this.second;
                boolean flagB = this.flagB;
                DrawScope drawScope = (DrawScope) object;
                drawScope.getClass();
                long bColor;
                // flagA selects the animated blend; otherwise flagB picks thumb or
                // disabledCheckedTrack as a fixed colour.
                if (flagA) {
                    // Blend the unchecked and checked track colours by the current progress.
                    int uncheckedColor = ComposeHelpersKt.toIntComponent(colors.uncheckedTrack);
                    int checkedColor = ComposeHelpersKt.toIntComponent(colors.checkedTrack);
                    float progress = controller.progress.getValue();
                    int ave = ColorDefaults.DEFAULT_ALPHA;
                    // Each channel is a linear mix, unchecked * (1 - p) + checked * p, truncated
                    // to int: p 0.25 with alphas 255 and 0 gives 191.
                    float uncheckedAlpha = Color.alpha(uncheckedColor) * (1.0f - progress);
                    float checkedAlpha = uncheckedAlpha + Color.alpha(checkedColor) * progress;
                    float uncheckedRed = Color.red(uncheckedColor) * (1.0f - progress);
                    float checkedRed = uncheckedRed + Color.red(checkedColor) * progress;
                    float uncheckedGreen = Color.green(uncheckedColor) * (1.0f - progress);
                    float checkedGreen = uncheckedGreen + Color.green(checkedColor) * progress;
                    float uncheckedBlue = Color.blue(uncheckedColor) * (1.0f - progress);
                    float checkedBlue = uncheckedBlue + progress * Color.blue(checkedColor);

                    // The ARGB int is shifted into the high 32 bits of the long colour.
                    bColor = (long) Color.argb((int) checkedAlpha, (int) checkedRed, (int) checkedGreen, (int) checkedBlue) << 32;
                } else {
                    bColor = flagB ? colors.thumb : colors.disabledCheckedTrack;
                }

                DrawScope.drawRect$default(drawScope, bColor, 0L, 0L, 0.0f, 0, 126);
                return INSTANCE;
            }

            default: {
                boolean flagA = this.flagA;
                boolean flagB = this.flagB;
                View view = (View) this.first;
                Callback2 startDragAndDropAction = (Callback2) this.second;
                Boolean isDragging = (Boolean) object;
                // Unboxing a null argument here throws NullPointerException.
                boolean booleanValue = isDragging;
                // Acts only when flagA is set and the new dragging state differs from flagB; the
                // action is invoked even when haptics are suppressed for the view.
                if (flagA && booleanValue != flagB) {
                    HapticType[] hapticTypes = HapticType.values();
                    if (!ExceptionUtils.isHapticSuppressed(view, true)) {
                        view.performHapticFeedback(booleanValue ? 21 : 22);
                    }
                    startDragAndDropAction.invoke(isDragging);
                }
                return INSTANCE;
            }
        }
    }
}
