// Stands in for the Compose UI graphics: ImageVector, a vector image (compared by identity here):
// its name, default size in dp, viewport, root group, tint and auto-mirror flag, and the id a
// painter keys on.
package unnamed;

/** A vector image. */
public class ImageVector {
    private static int nextId;

    public String name = "";
    public float defaultWidth;
    public float defaultHeight;
    public float viewportWidth;
    public float viewportHeight;
    public BrushDefinition root;
    /** The tint (a packed Compose colour; 16 is Color.Unspecified, no tint) and its blend mode. */
    public long tintColor = 16L;
    public int tintBlendMode = 5;
    public boolean autoMirror;
    public final int genId;

    public ImageVector() {
        synchronized (ImageVector.class) {
            genId = nextId++;
        }
    }
}
