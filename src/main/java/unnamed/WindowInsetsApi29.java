/*
 * Wraps platform WindowInsets and converts three inset kinds to InsetsValue lazily, caching each
 * conversion in a field that starts null. The constructor taking another instance also starts with
 * empty caches, and inset returns a new WindowInsetsCompat built from the platform's inset result.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsApi29 extends DisplayCutoutInsets {
    public InsetsValue mandatorySystemGestureInsets;
    public InsetsValue systemGestureInsets;
    public InsetsValue tappableElementInsets;

    public WindowInsetsApi29(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }

    @Override
    public InsetsValue getMandatorySystemGestureInsets() {
        // null means not yet converted; after the first call the same InsetsValue is returned
        // without querying the platform again.
        if (this.mandatorySystemGestureInsets == null) {
            this.mandatorySystemGestureInsets = InsetsValue.of(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsets;
    }

    @Override
    public InsetsValue getSystemGestureInsets() {
        if (this.systemGestureInsets == null) {
            this.systemGestureInsets = InsetsValue.of(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsets;
    }

    @Override
    public InsetsValue getTappableElementInsets() {
        if (this.tappableElementInsets == null) {
            this.tappableElementInsets = InsetsValue.of(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsets;
    }

    public WindowInsetsApi29(WindowInsetsCompat windowInsetsCompat, WindowInsetsApi29 windowInsetsApi29) {
        super(windowInsetsCompat, windowInsetsApi29);
        this.systemGestureInsets = null;
        this.mandatorySystemGestureInsets = null;
        this.tappableElementInsets = null;
    }

    @Override
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // Leaves this object unchanged; the platform inset call yields the new insets that are
        // wrapped.
        return WindowInsetsCompat.toWindowInsetsCompat(null, this.platformInsets.inset(left, top, right, bottom));
    }
}
