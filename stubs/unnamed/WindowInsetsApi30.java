// Stands in for androidx.core: WindowInsetsCompat.Impl30, a step of the insets implementations.
package unnamed;

import android.view.WindowInsets;

/** Insets implementation (Impl30); reads its values as its base does. */
public class WindowInsetsApi30 extends WindowInsetsApi29 {
    public static final WindowInsetsCompat CONSUMED = WindowInsetsCompat.toWindowInsetsCompat(null, WindowInsets.CONSUMED);

    public WindowInsetsApi30(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }

    public WindowInsetsApi30(WindowInsetsCompat host, WindowInsetsApi30 other) {
        super(host, other);
    }
}
