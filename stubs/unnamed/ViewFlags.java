// Stands in for androidx.core: the SDK level the window-insets compat code branches on.
package unnamed;

import android.os.Build;

/** The running SDK level. */
public final class ViewFlags {
    public static final int flags = Build.VERSION.SDK_INT;

    private ViewFlags() {
    }
}
