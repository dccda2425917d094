// Stands in for androidx.core: WindowInsetsCompat.Impl, the base of the insets implementations.
// The stand-in reads every inset from the platform WindowInsets (API 30+ calls), which is what the
// newest implementations do; without platform insets everything is empty.
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** Insets of one WindowInsetsCompat. */
public class WindowInsetsBase {
    public final WindowInsetsCompat host;
    public WindowInsets platformInsets;
    public WindowInsets rootWindowInsets;
    public InsetsValue cachedInsets;
    public int visibilityFlags;

    public WindowInsetsBase(WindowInsetsCompat host) {
        this.host = host;
    }

    public WindowInsetsBase(WindowInsetsCompat host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public WindowInsetsBase(WindowInsetsCompat host, WindowInsetsBase other) {
        this(host, other.platformInsets);
        this.rootWindowInsets = other.rootWindowInsets;
        this.cachedInsets = other.cachedInsets;
        this.visibilityFlags = other.visibilityFlags;
    }

    public static boolean systemUiFlagsEquals(int first, int second) {
        return first == second;
    }

    public void copyInto(WindowInsetsCompat target) {
        target.impl.rootWindowInsets = rootWindowInsets;
        target.impl.cachedInsets = cachedInsets;
        target.impl.visibilityFlags = visibilityFlags;
    }

    public void setRootWindowInsets(WindowInsets rootWindowInsets) {
        this.rootWindowInsets = rootWindowInsets;
    }

    /**
     * Empty in this stub, whereas androidx's API 20 implementation works out visible insets from
     * the root view's bounds; here nothing is recorded.
     */
    public void copyRootViewBounds(View rootView) {
    }

    public void applyRootView(View rootView) {
    }

    public void finishRootSetup() {
    }

    public void setSystemUiVisibility(int flags) {
        this.visibilityFlags = flags;
    }

    public void setDisplayCutout(Object cutout) {
    }

    public void setSystemInsets(InsetsValue insets) {
    }

    public void setStableInsets(InsetsValue insets) {
    }

    public void onCutoutChanged() {
    }

    /** Insets of the given compat type bits. */
    public InsetsValue boundsOf(int typeMask) {
        if (platformInsets == null) {
            return InsetsValue.of(0, 0, 0, 0);
        }
        Insets insets = platformInsets.getInsets(TypeMapper.toPlatformType(typeMask));
        return InsetsValue.of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public boolean isVisible(int typeMask) {
        return platformInsets != null && platformInsets.isVisible(TypeMapper.toPlatformType(typeMask));
    }

    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return platformInsets == null ? host : WindowInsetsCompat.toWindowInsetsCompat(null, platformInsets.inset(left, top, right, bottom));
    }

    public WindowInsetsCompat consumeDisplayCutout() {
        return host;
    }

    public Object getDisplayCutout() {
        return null;
    }

    public InsetsValue getSystemGestureInsets() {
        return boundsOf(16);
    }

    public InsetsValue getMandatorySystemGestureInsets() {
        return boundsOf(32);
    }

    public InsetsValue getTappableElementInsets() {
        return boundsOf(64);
    }

    public List<Rect> getBoundingRects(int typeMask) {
        return Collections.emptyList();
    }

    public List<Rect> getBoundingRectsIgnoringVisibility(int typeMask) {
        return Collections.emptyList();
    }

    /**
     * Compares only the wrapped platform insets and the visibility flags, whereas androidx
     * compares roundness, consumed and stable state, system and stable insets and the display
     * cutout.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsBase o && Objects.equals(platformInsets, o.platformInsets)
                && visibilityFlags == o.visibilityFlags;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(platformInsets);
    }
}
