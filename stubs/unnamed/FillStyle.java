// Stands in for the Compose UI graphics: Fill, the draw style that fills a shape.
package unnamed;

/** The fill draw style. */
public final class FillStyle {
    public static final FillStyle INSTANCE = new FillStyle();

    private FillStyle() {
    }
}
