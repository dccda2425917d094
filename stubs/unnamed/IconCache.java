// Stands in for the Compose material icons: the lazily built ImageVector of an icon, cached in a
// static field on first use (m: the up/down arrow of the option selector).
package unnamed;

/** Cached icon vectors. */
public final class IconCache {
    public static ImageVector m;

    private IconCache() {
    }
}
