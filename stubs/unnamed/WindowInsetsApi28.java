// Stands in for androidx.core: WindowInsetsCompat.Impl28, a step of the insets implementations.
package unnamed;

import android.view.WindowInsets;

/** Insets implementation (Impl28); reads its values as its base does. */
public class WindowInsetsApi28 extends DisplayCutoutInsets {
    public WindowInsetsApi28(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }

    public WindowInsetsApi28(WindowInsetsCompat host, WindowInsetsApi28 other) {
        super(host, other);
    }
}
