// Stands in for androidx.core: WindowInsetsCompat.Impl20, a step of the insets implementations.
package unnamed;

import android.view.WindowInsets;

/** Insets implementation (Impl20); reads its values as its base does. */
public class WindowInsetsApi20 extends WindowInsetsBase {
    public WindowInsetsApi20(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }

    public WindowInsetsApi20(WindowInsetsCompat host, WindowInsetsApi20 other) {
        super(host, other);
    }
}
