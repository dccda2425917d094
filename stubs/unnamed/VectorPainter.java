// Stands in for the Compose UI graphics: VectorPainter, the painter of an ImageVector: its size and
// auto-mirror states (e, f), its vector (g), its invalidate state (h) and current alpha (i).
package unnamed;

/** Paints a vector image. */
public final class VectorPainter {
    public MutableState e;
    public MutableState f;
    public VectorComponent g;
    public MutableState h;
    public float i;
}
