// Stands in for androidx.core: WindowInsetsCompat.Impl21, a step of the insets implementations.
package unnamed;

import android.view.WindowInsets;

/** Insets implementation (Impl21); reads its values as its base does. */
public class WindowInsetsImpl extends WindowInsetsApi26 {
    public WindowInsetsImpl(WindowInsetsCompat host, WindowInsets platformInsets) {
        super(host, platformInsets);
    }

    public WindowInsetsImpl(WindowInsetsCompat host, WindowInsetsImpl other) {
        super(host, other);
    }
}
