// Stands in for androidx.core: ViewCompat's root window insets lookup.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Reads a view's root window insets. */
public final class RootInsetsHelper {
    private RootInsetsHelper() {
    }

    public static WindowInsets getRootWindowInsets(View view) {
        return view.getRootWindowInsets();
    }
}
