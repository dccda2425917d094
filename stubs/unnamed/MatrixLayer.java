// Stands in for the Compose UI: an owned graphics layer of a coordinator as the alignment lines
// read it: its transform matrix (4x4, column-major) and whether that is the identity.
package unnamed;

/** A coordinator's layer with its transform. */
public class MatrixLayer implements Layer.OwnedLayer {
    public final float[] transform = {1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f};
    public boolean identity = true;

    public float[] matrix() {
        return transform;
    }

    @Override
    public void invalidate() {
    }
}
