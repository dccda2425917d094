/*
 * Compose container sized against its window. internalOnMeasure fits the single child inside the
 * padding and, for a wrap-content window, asks for a full-screen window when the child overflows.
 * internalOnLayout centres the child, applyWindowInsets takes the gaps around it out of the
 * insets, and content runs the composable held in stateHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.invoke.VarHandle;

public final class WindowSizedContainer extends ComposeContainer
        implements WindowHost {

    /**
     * When true, measuring skips the extra pixel and never resizes the window's layout on
     * overflow.
     */
    public boolean isFullscreen;
    /**
     * When true, insets pass through unchanged and measuring never touches the window.
     */
    public boolean isWrapHeightDisabled;
    public boolean isInitialized;
    public Window window;
    public MutableState stateHolder;
    public boolean shouldCreateOnAttach;

    public WindowSizedContainer(Context context) {
        super(context);
    }

    @Override
    public final WindowInsetsCompat applyWindowInsets(WindowInsetsCompat windowInsets) {
        if (this.isWrapHeightDisabled) {
            return windowInsets;
        }

        View childAt = getChildAt(0);
        // Each gap between the child and this view's edges is clamped at 0; in a view 1000 wide
        // with the child's right edge at 900, the right gap is 100.
        int iMax = Math.max(0, childAt.getLeft());
        int iMax2 = Math.max(0, childAt.getTop());
        int iMax3 = Math.max(0, getWidth() - childAt.getRight());
        int iMax4 = Math.max(0, getHeight() - childAt.getBottom());

        // Any nonzero gap sends all four gaps to impl.inset; when there is no gap, the same insets
        // object is returned unchanged.
        if (iMax == 0 && iMax2 == 0 && iMax3 == 0 && iMax4 == 0) {
            return windowInsets;
        }

        return windowInsets.impl.inset(iMax, iMax2, iMax3, iMax4);
    }

    @Override
    public final void content(int i, Composer composer) {
        composer.startGroup(1735448596);
        // Bit 4 marks a changed this and bit 2 an unchanged one. With i = 0 and no change, changed
        // is 2, so (changed & 3) != 2 is false; with a change, changed is 4 and the test is true.
        int changed = i | (composer.changed(this) ? 4 : 2);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ((Function2) this.stateHolder.getValue()).invoke(composer, 0);
        } else {
            composer.endGroup();
        }
        RecomposeScope keyEndRestartGroup = composer.endRestartGroup();
        // When a restart scope exists, an ErrorLogger owned by this view becomes its block; the
        // fence publishes owner before the block is stored.
        if (keyEndRestartGroup != null) {
            ErrorLogger updater = new ErrorLogger(9);
            updater.owner = this;
            VarHandle.storeStoreFence();
            keyEndRestartGroup.block = updater;
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateOnAttach;
    }

    @Override
    public final void internalOnLayout(boolean z, int i, int i2, int i3, int i4) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            return;
        }

        int paddingRight = getPaddingRight() + getPaddingLeft();
        int paddingBottom = getPaddingBottom() + getPaddingTop();

        int measuredWidth = childAt.getMeasuredWidth();
        int measuredHeight = childAt.getMeasuredHeight();

        // Centres the child in the padded area. With a box 400 wide, 10 px of padding on each side
        // and a child 300 wide, left is 10 + (400 - 300 - 20) / 2 = 50. A child larger than the
        // space gets a negative offset.
        int paddingLeft = getPaddingLeft() + ((((i3 - i) - measuredWidth) - paddingRight) / 2);
        int paddingTop = getPaddingTop() + ((((i4 - i2) - measuredHeight) - paddingBottom) / 2);
        childAt.layout(paddingLeft, paddingTop, paddingLeft + measuredWidth,
                paddingTop + measuredHeight);
    }

    @Override
    public final void internalOnMeasure(int i, int i2) {
        View view;
        // window is dereferenced only when the height mode is AT_MOST and isFullscreen is false,
        // or when isWrapHeightDisabled is false and the child overflows size2.
        Window window = this.window;
        View compositionView = getChildAt(0);
        if (compositionView == null) {
            super.internalOnMeasure(i, i2);
            return;
        }

        int size = View.MeasureSpec.getSize(i);
        int size2 = View.MeasureSpec.getSize(i2);
        int mode = View.MeasureSpec.getMode(i2);

        int availableHeight = size2;
        if (mode == View.MeasureSpec.AT_MOST
                && !this.isFullscreen
                && window.getAttributes().height == WindowManager.LayoutParams.WRAP_CONTENT
                && !this.isWrapHeightDisabled) {
            // One extra pixel lets the child report that it overflows a wrap-content window.
            availableHeight++;
        }

        int paddingLeft = getPaddingLeft() + getPaddingRight();
        int paddingTop = getPaddingTop() + getPaddingBottom();

        int iCoerceAtLeast = (size - paddingLeft) < 0 ? 0 : size - paddingLeft;
        int iCoerceAtLeast2 = (availableHeight - paddingTop) >= 0 ? availableHeight - paddingTop : 0;

        int mode2 = View.MeasureSpec.getMode(i);

        view = compositionView;
        // An unspecified spec stays as is. AT_MOST and EXACTLY both become AT_MOST, so the
        // child may be smaller than this view.
        if (mode2 != View.MeasureSpec.UNSPECIFIED) {
            i = View.MeasureSpec.makeMeasureSpec(iCoerceAtLeast, View.MeasureSpec.AT_MOST);
        }
        if (mode != View.MeasureSpec.UNSPECIFIED) {
            i2 = View.MeasureSpec.makeMeasureSpec(iCoerceAtLeast2, View.MeasureSpec.AT_MOST);
        }

        view.measure(i, i2);

        // AT_MOST uses the child plus padding, capped at the spec size. EXACTLY keeps
        // the spec size, and unspecified uses the child plus padding.
        if (mode2 == View.MeasureSpec.AT_MOST) {
            size = Math.min(size, view.getMeasuredWidth() + paddingLeft);
        } else if (mode2 != View.MeasureSpec.EXACTLY) {
            size = view.getMeasuredWidth() + paddingLeft;
        }

        int measuredHeight;
        if (mode == View.MeasureSpec.AT_MOST) {
            measuredHeight = Math.min(size2, view.getMeasuredHeight() + paddingTop);
        } else if (mode != View.MeasureSpec.EXACTLY) {
            measuredHeight = view.getMeasuredHeight() + paddingTop;
        } else {
            measuredHeight = size2;
        }

        setMeasuredDimension(size, measuredHeight);

        // The test uses size2, not the bumped height, so a child that takes the extra pixel counts
        // as overflowing; for example, 801 against 800 with no padding. The value -2 is
        // WRAP_CONTENT.
        if (this.isWrapHeightDisabled
                || view.getMeasuredHeight() + paddingTop <= size2
                || window.getAttributes().height != -2) {
            return;
        }

        // The content does not fit a wrap-content window: let the window take the whole screen.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (!this.isFullscreen) {
            window.setLayout(-1, -1);
        }
    }
}
