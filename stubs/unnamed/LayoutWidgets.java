// Stands in for the Compose foundation and UI: Spacer(modifier) and painterResource(id).
package unnamed;

/** Spacer and painterResource. */
public final class LayoutWidgets {
    private LayoutWidgets() {
    }

    /** Spacer: an empty node. */
    public static void spacer(Composer composer, Modifier2 modifier) {
        BoxLayouts.box(modifier, composer, 0);
    }

    public static PainterData loadPainter(int resourceId, Composer composer) {
        return new PainterData(resourceId);
    }
}
