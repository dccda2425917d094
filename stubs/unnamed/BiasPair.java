// Stands in for the Compose UI: BiasAlignment, a 2D alignment by horizontal and vertical bias
// (-1 start/top, 0 center, 1 end/bottom).
package unnamed;

/** An alignment by bias on both axes. */
public final class BiasPair {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasPair(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** The offset of a box of size within space, packed as x in the high and y in the low 32 bits. */
    public long align(int width, int height, int spaceWidth, int spaceHeight, boolean rtl) {
        float centerX = (spaceWidth - width) / 2.0f;
        float centerY = (spaceHeight - height) / 2.0f;
        float bias = rtl ? -horizontalBias : horizontalBias;
        long x = Math.round(centerX * (1 + bias));
        long y = Math.round(centerY * (1 + verticalBias));
        return (x << 32) | (y & 0xFFFFFFFFL);
    }
}
