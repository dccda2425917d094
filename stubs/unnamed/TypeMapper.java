// Stands in for androidx.core: WindowInsetsCompat.TypeImpl30.toPlatformType, compat type bits to
// android.view.WindowInsets.Type bits.
package unnamed;

import android.view.WindowInsets;

/** Maps compat inset type bits to platform bits. */
public final class TypeMapper {
    private TypeMapper() {
    }

    public static int toPlatformType(int typeMask) {
        int result = 0;
        for (int bit = 1; bit <= 256; bit <<= 1) {
            if ((typeMask & bit) != 0) {
                switch (bit) {
                    case 1 -> result |= WindowInsets.Type.statusBars();
                    case 2 -> result |= WindowInsets.Type.navigationBars();
                    case 4 -> result |= WindowInsets.Type.captionBar();
                    case 8 -> result |= WindowInsets.Type.ime();
                    case 16 -> result |= WindowInsets.Type.systemGestures();
                    case 32 -> result |= WindowInsets.Type.mandatorySystemGestures();
                    case 64 -> result |= WindowInsets.Type.tappableElement();
                    case 128 -> result |= WindowInsets.Type.displayCutout();
                    default -> {
                    }
                }
            }
        }
        return result;
    }
}
