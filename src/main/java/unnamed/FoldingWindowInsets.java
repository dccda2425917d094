/*
 * Window-insets implementation that forwards bounding-rectangle queries to the platform
 * WindowInsets. It first converts the compat type mask with TypeMapper.toPlatformType. The second
 * constructor builds from another instance through the base class. Cutout changes trigger no work
 * here.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class FoldingWindowInsets extends WindowInsetsBase {

    public FoldingWindowInsets(WindowInsetsCompat compat, WindowInsets platformInsets) {
        super(compat, platformInsets);
    }

    public FoldingWindowInsets(WindowInsetsCompat compat, FoldingWindowInsets other) {
        super(compat, other);
    }

    @Override // unnamed.WindowInsetsBase
    public void onCutoutChanged() {
    }

    @Override // unnamed.WindowInsetsBase
    public List<Rect> getBoundingRects(int typeMask) {
        // Returns the platform's list as it comes back, without mapping the rectangles.
        return this.platformInsets.getBoundingRects(TypeMapper.toPlatformType(typeMask));
    }

    @Override // unnamed.WindowInsetsBase
    public List<Rect> getBoundingRectsIgnoringVisibility(int typeMask) {
        return this.platformInsets.getBoundingRectsIgnoringVisibility(TypeMapper.toPlatformType(typeMask));
    }
}
