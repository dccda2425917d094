package unnamed;

import android.graphics.Canvas;

/**
 * Content that EdgeBlurRenderer draws around the blurred band.
 */
public interface InkContent {
    void draw(Canvas canvas);
}
