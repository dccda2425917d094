// Stands in for the Compose UI graphics: the opaque alpha of a packed ARGB colour.
package unnamed;

/** Colour constants. */
public final class ColorDefaults {
    public static final int DEFAULT_ALPHA = 255;

    private ColorDefaults() {
    }
}
