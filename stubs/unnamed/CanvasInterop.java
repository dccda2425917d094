// Stands in for the Compose UI graphics: nativeCanvas, the platform canvas under a Compose canvas.
package unnamed;

import android.graphics.Canvas;

/** Reaches the platform canvas of a draw canvas. */
public final class CanvasInterop {
    private CanvasInterop() {
    }

    public static Canvas toNativeCanvas(DrawCanvas canvas) {
        return canvas.nativeCanvas;
    }
}
