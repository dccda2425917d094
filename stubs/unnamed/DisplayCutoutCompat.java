// Stands in for androidx.core: DisplayCutoutCompat, the wrapper of a platform DisplayCutout that
// WindowInsetsCompat hands out.
package unnamed;

import android.view.DisplayCutout;

/** A wrapped platform display cutout. */
public final class DisplayCutoutCompat {
    public DisplayCutout a;
}
