// Stands in for the Compose UI graphics: Canvas, the drawing surface a draw scope's context holds.
// The one implementation, AndroidCanvas, draws on a real android.graphics.Canvas.
package unnamed;

/** The canvas of a draw context: state saving, transforms, clips and a 4x4 matrix concat. */
public interface Canvas {
    void save();

    void restore();

    void translate(float dx, float dy);

    void scale(float sx, float sy);

    /** Multiplies the current matrix by a 4x4 column-major Compose matrix. */
    void concat(float[] matrix);

    void clipRect(float left, float top, float right, float bottom);

    /** Clips to path; clipOp 0 removes the path's area, 1 keeps only it. */
    void clipPath(PathHolder path, int clipOp);
}
