package unnamed;

import android.view.WindowManager;

public final class BlurWindowHelper {
    public static final BlurWindowHelper INSTANCE = new BlurWindowHelper();

    public final void applyBlur(WindowManager.LayoutParams params, int radius) {
        if (radius > 0) {
            params.flags |= WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        } else {
            // Only the blur flag is cleared. The radius is still applied when it is zero or
            // negative.
            params.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        }
        params.setBlurBehindRadius(radius);
    }
}
