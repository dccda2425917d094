package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * A view that hosts one composed child: subclasses supply the content to compose and may change
 * how the child is measured and laid out; by default the child fills the view inside its padding.
 */
public abstract class ComposeContainer extends ViewGroup {

    public ComposeContainer(Context context) {
        super(context);
    }

    /** Composes this view's content. */
    public abstract void content(int changed, Composer composer);

    /** Whether the composition is created when the view is attached to a window. */
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    /** Measures the child inside the padding and takes its size plus the padding. */
    public void internalOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildAt(0);
        if (child == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int horizontal = getPaddingLeft() + getPaddingRight();
        int vertical = getPaddingTop() + getPaddingBottom();
        child.measure(getChildMeasureSpec(widthMeasureSpec, horizontal, ViewGroup.LayoutParams.WRAP_CONTENT),
                getChildMeasureSpec(heightMeasureSpec, vertical, ViewGroup.LayoutParams.WRAP_CONTENT));
        setMeasuredDimension(resolveSize(child.getMeasuredWidth() + horizontal, widthMeasureSpec),
                resolveSize(child.getMeasuredHeight() + vertical, heightMeasureSpec));
    }

    /** Lays the child out inside the padding. */
    public void internalOnLayout(boolean changed, int left, int top, int right, int bottom) {
        View child = getChildAt(0);
        if (child != null) {
            child.layout(getPaddingLeft(), getPaddingTop(), right - left - getPaddingRight(), bottom - top - getPaddingBottom());
        }
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        internalOnMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        internalOnLayout(changed, left, top, right, bottom);
    }
}
