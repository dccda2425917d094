// Stands in for the Compose UI: Painter, here the painter of a drawable resource.
package unnamed;

/** A painter of a drawable resource id. */
public class PainterData {
    public final int resourceId;

    public PainterData(int resourceId) {
        this.resourceId = resourceId;
    }
}
