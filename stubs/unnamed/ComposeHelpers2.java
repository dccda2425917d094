// Stands in for the Compose material icons and foundation: the cached Check icon (j), and
// Modifier.background with an overlay style (x), which the stand-in does not draw.
package unnamed;

/** The Check icon's cache and the overlay background modifier. */
public final class ComposeHelpers2 {
    public static ImageVector j;

    private ComposeHelpers2() {
    }

    public static Modifier2 x(Modifier2 modifier, OverlayStyle overlay) {
        return modifier;
    }
}
