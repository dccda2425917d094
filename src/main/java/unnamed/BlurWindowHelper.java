package unnamed;

import android.view.WindowManager;

public final class BlurWindowHelper {
    public static final BlurWindowHelper INSTANCE = new BlurWindowHelper();

    // Flag 4 is FLAG_BLUR_BEHIND.
    public final void applyBlur(WindowManager.LayoutParams params, int radius) {
        if (radius > 0) {
            params.flags |= 4;
        } else {
            // -5 is ~4, so this clears only the blur flag. The radius is still applied when it is
            // zero or negative.
            params.flags &= -5;
        }
        params.setBlurBehindRadius(radius);
    }
}
