// Stands in for the Compose UI graphics: BlendModeColorFilter, the Compose colour filter over the
// platform one (a), with its tint colour (b, packed Compose colour) and blend mode (c).
package unnamed;

/** A tint colour filter. */
public final class Invariance {
    public android.graphics.BlendModeColorFilter a;
    public long b;
    public int c;
}
