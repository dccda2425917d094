// Stands in for androidx.core: the velocity record a window-insets animation callback keeps per
// animation (kind 12 names the lambda class it came from).
package unnamed;

import android.view.WindowInsetsAnimation;

/** Velocity record of one insets animation. */
public final class VelocityTracker2 {
    public final int kind;
    public WindowInsetsAnimation animation;
    public float velocity;

    public VelocityTracker2(int kind) {
        this.kind = kind;
    }
}
