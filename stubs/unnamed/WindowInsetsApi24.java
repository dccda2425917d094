// Stands in for androidx.core: WindowInsetsCompat.Impl20 (platform insets), a step of the insets implementations.
package unnamed;

import android.view.WindowInsets;

/** Insets implementation (Impl20 (platform insets)); reads its values as its base does. */
public class WindowInsetsApi24 extends WindowInsetsApi20 {
    public WindowInsetsApi24(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }

    public WindowInsetsApi24(WindowInsetsCompat host, WindowInsetsApi24 other) {
        super(host, other);
    }
}
