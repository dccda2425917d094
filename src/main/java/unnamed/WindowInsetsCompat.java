/*
 * Wraps platform window insets behind a version-specific implementation object. It can copy an
 * existing wrapper, build one from platform WindowInsets and a View, and trim inset values. equals
 * and hashCode delegate entirely to that implementation.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.lang.invoke.VarHandle;
import java.util.Objects;

public final class WindowInsetsCompat {
    /**
     * This shares the single consumed instance exposed by WindowInsetsApi30.
     */
    public static final WindowInsetsCompat CONSUMED = WindowInsetsApi30.CONSUMED;
    public WindowInsetsBase impl;

    /**
     * A null source gives a bare base implementation. Otherwise the copy's implementation type
     * follows the source's, and the first matching instanceof check wins, so the order of the
     * checks decides the copy type. The folding type is copied only on SDK 35 or higher. The
     * source then copies its state into the new wrapper.
     */
    public WindowInsetsCompat(WindowInsetsCompat source) {
        if (source != null) {
            WindowInsetsBase sourceImpl = source.impl;
            if (Build.VERSION.SDK_INT >= 35 && (sourceImpl instanceof FoldingWindowInsets)) {
                this.impl = new FoldingWindowInsets(this, (FoldingWindowInsets) sourceImpl);
            } else if (sourceImpl instanceof WindowInsetsApi30) {
                this.impl = new WindowInsetsApi30(this, (WindowInsetsApi30) sourceImpl);
            } else if (sourceImpl instanceof WindowInsetsApi20) {
                this.impl = new WindowInsetsApi20(this, (WindowInsetsApi20) sourceImpl);
            } else if (sourceImpl instanceof WindowInsetsApi28) {
                this.impl = new WindowInsetsApi28(this, (WindowInsetsApi28) sourceImpl);
            } else if (sourceImpl instanceof WindowInsetsApi29) {
                this.impl = new WindowInsetsApi29(this, (WindowInsetsApi29) sourceImpl);
            } else if (sourceImpl instanceof DisplayCutoutInsets) {
                this.impl = new DisplayCutoutInsets(this, (DisplayCutoutInsets) sourceImpl);
            } else if (sourceImpl instanceof WindowInsetsApi26) {
                this.impl = new WindowInsetsApi26(this, (WindowInsetsApi26) sourceImpl);
            } else if (sourceImpl instanceof WindowInsetsApi24) {
                this.impl = new WindowInsetsApi24(this, (WindowInsetsApi24) sourceImpl);
            } else {
                this.impl = new WindowInsetsBase(this);
            }
            sourceImpl.copyInto(this);
            return;
        }
        this.impl = new WindowInsetsBase(this);
    }

    /**
     * Takes a margin off each side and floors the result at zero: left 10 minus 4 gives 6, top 3
     * minus 5 gives 0. When nothing changes, the same instance is returned rather than a new one.
     */
    public static InsetsValue subtractInsets(InsetsValue insets, int i, int i2, int i3, int i4) {
        int max = Math.max(0, insets.left - i);
        int max2 = Math.max(0, insets.top - i2);
        int max3 = Math.max(0, insets.right - i3);
        int max4 = Math.max(0, insets.bottom - i4);
        if (max == insets.left && max2 == insets.top && max3 == insets.right && max4 == insets.bottom) {
            return insets;
        }
        return InsetsValue.of(max, max2, max3, max4);
    }

    /**
     * getClass makes a null windowInsets throw at once. SDK 35 or higher uses the folding
     * implementation, and older versions use the API 30 one.
     */
    public static WindowInsetsCompat toWindowInsetsCompat(View view, WindowInsets windowInsets) {
        windowInsets.getClass();
        WindowInsetsCompat compat = new WindowInsetsCompat();
        WindowInsetsBase impl;
        if (Build.VERSION.SDK_INT >= 35) {
            impl = new FoldingWindowInsets(compat, windowInsets);
            compat.impl = impl;
        } else {
            impl = new WindowInsetsApi30(compat, windowInsets);
            compat.impl = impl;
        }
        // The fence publishes the new wrapper's implementation before the root-view setup uses it.
        VarHandle.storeStoreFence();
        // Root insets, root view bounds and system UI visibility are copied only from a view that
        // is attached; otherwise only the platform insets are wrapped.
        if (view != null && view.isAttachedToWindow()) {
            int i = ViewFlags.flags;
            impl.setRootWindowInsets(RootInsetsHelper.getRootWindowInsets(view));
            View rootView = view.getRootView();
            impl.copyRootViewBounds(rootView);
            impl.applyRootView(rootView);
            impl.finishRootSetup();
            impl.setSystemUiVisibility(view.getWindowSystemUiVisibility());
        }
        return compat;
    }

    /**
     * Gives back the platform object only for implementations of the API 24 family. Anything else
     * returns null.
     */
    public final WindowInsets toWindowInsets() {
        WindowInsetsBase impl = this.impl;
        if (impl instanceof WindowInsetsApi24) {
            return ((WindowInsetsApi24) impl).platformInsets;
        }
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsCompat)) {
            return false;
        }
        WindowInsetsCompat other = (WindowInsetsCompat) obj;
        return Objects.equals(this.impl, other.impl);
    }

    /**
     * A null implementation hashes to 0. Two wrappers that are both null inside are also equal
     * under Objects.equals.
     */
    public final int hashCode() {
        WindowInsetsBase impl = this.impl;
        if (impl == null) {
            return 0;
        }
        return impl.hashCode();
    }

    public WindowInsetsCompat() {}
}
