// Stands in for the Compose UI graphics: AndroidCanvas, the Compose canvas over an
// android.graphics.Canvas (nativeCanvas).
package unnamed;

import android.graphics.Matrix;

/** A Compose canvas that draws on the wrapped android.graphics.Canvas. */
public class AndroidCanvas implements Canvas {
    public android.graphics.Canvas nativeCanvas;

    public AndroidCanvas(android.graphics.Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    @Override
    public void save() {
        nativeCanvas.save();
    }

    @Override
    public void restore() {
        nativeCanvas.restore();
    }

    @Override
    public void translate(float dx, float dy) {
        nativeCanvas.translate(dx, dy);
    }

    @Override
    public void scale(float sx, float sy) {
        nativeCanvas.scale(sx, sy);
    }

    @Override
    public void clipRect(float left, float top, float right, float bottom) {
        nativeCanvas.clipRect(left, top, right, bottom);
    }

    @Override
    public void clipPath(PathHolder path, int clipOp) {
        if (clipOp == 0) {
            nativeCanvas.clipOutPath(path.asAndroidPath());
        } else {
            nativeCanvas.clipPath(path.asAndroidPath());
        }
    }

    @Override
    public void concat(float[] matrix) {
        // Column-major 4x4 to the 3x3 android matrix: x and y rows, and the perspective row.
        Matrix m = new Matrix();
        m.setValues(new float[] {
                matrix[0], matrix[4], matrix[12],
                matrix[1], matrix[5], matrix[13],
                matrix[3], matrix[7], matrix[15]});
        nativeCanvas.concat(m);
    }
}
