package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** The linear easing of the Compose animation library. */
public final class LinearEasing {
    public static final Easing easing = EasingKt.getLinearEasing();

    /** The sheet's defaults in dp: margin to the window edges, largest width, space below it (with and above a navigation bar). */
    public static final float defaultMargin = 16.0f;
    public static final float defaultMaxSize = 560.0f;
    public static final float bottomSpacing = 16.0f;
    public static final float bottomSpacingAboveBar = 8.0f;
    /** The sheet's motion curve. */
    public static final Easing curve = new CubicBezierEasing(0.3f, 0.0f, 0.1f, 1.0f);

    private LinearEasing() {
    }
}
