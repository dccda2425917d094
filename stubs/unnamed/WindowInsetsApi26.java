// Stands in for androidx.core: WindowInsetsCompat.Impl20 (root view bounds), a step of the insets implementations.
package unnamed;

import android.view.WindowInsets;

/** Insets implementation (Impl20 (root view bounds)); reads its values as its base does. */
public class WindowInsetsApi26 extends WindowInsetsApi24 {
    public WindowInsetsApi26(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }

    public WindowInsetsApi26(WindowInsetsCompat host, WindowInsetsApi26 other) {
        super(host, other);
    }
}
