// Stands in for the Compose UI graphics: VectorPainter, the painter of an ImageVector: its size and
// auto-mirror states, its vector, its invalidate state and current alpha.
package unnamed;

/** Paints a vector image. */
public final class VectorPainter {
    public MutableState size;
    public MutableState autoMirror;
    public VectorComponent vector;
    public MutableState invalidateCount;
    public float currentAlpha;
}
