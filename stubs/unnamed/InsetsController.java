// Stands in for androidx.core: WindowInsetsAnimationCompat.Callback, the receiver of an insets
// animation's prepare, start, progress and end (prepare and end do nothing, start keeps the bounds).
package unnamed;

import java.util.List;

/** Receives the phases of insets animations. */
public abstract class InsetsController {
    public void onPrepare(AnimationHolder animation) {
    }

    /** The bounds the animation runs between; by default the ones it was given. */
    public BoundsPair onStart(AnimationHolder animation, BoundsPair bounds) {
        return bounds;
    }

    /** The insets after one frame of the running animations. */
    public abstract WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations);

    public void onEnd(AnimationHolder animation) {
    }
}
