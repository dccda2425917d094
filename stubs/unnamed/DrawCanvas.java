// Stands in for the Compose UI graphics: Canvas (AndroidCanvas), the drawing surface a draw scope
// draws on, over the platform canvas it wraps.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Region;

/** A drawing surface over a platform canvas. */
public class DrawCanvas {
    public Canvas nativeCanvas;

    public DrawCanvas(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    public void save() {
        nativeCanvas.save();
    }

    public void restore() {
        nativeCanvas.restore();
    }

    public void clipRect(float left, float top, float right, float bottom) {
        nativeCanvas.clipRect(left, top, right, bottom);
    }

    /** Clips to path; clipOp 0 removes the path's area, 1 keeps only it. */
    public void clipPath(PathHolder path, int clipOp) {
        if (clipOp == 0) {
            nativeCanvas.clipOutPath(path.asAndroidPath());
        } else {
            nativeCanvas.clipPath(path.asAndroidPath());
        }
    }
}
