// Stands in for the Compose UI unit: IntRect, the anchor's bounds in the window in pixels, read by
// axis (main: left to right, cross: top to bottom); size() packs width and height.
package unnamed;

/** An integer rectangle. */
public final class AnchorBounds {
    public final int mainStart;
    public final int crossStart;
    public final int mainEnd;
    public final int crossEnd;

    public AnchorBounds(int mainStart, int crossStart, int mainEnd, int crossEnd) {
        this.mainStart = mainStart;
        this.crossStart = crossStart;
        this.mainEnd = mainEnd;
        this.crossEnd = crossEnd;
    }

    /** Width in the high 32 bits, height in the low. */
    public long size() {
        return ((long) (mainEnd - mainStart) << 32) | ((crossEnd - crossStart) & 0xffffffffL);
    }
}
