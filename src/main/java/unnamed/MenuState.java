package unnamed;

/**
 * Where a shown submenu sits relative to the row that opened it: the pivot its scale animates
 * about (two fractions packed as float bits), its offset and size (packed), the scale applied to
 * that offset, and the vertical offset to use when no anchor measurement is available.
 */
public final class MenuState {
    public long pivot;
    public long offsetPacked;
    public long sizePacked;
    public float offsetScale;
    public Float fallbackOffset;

    public MenuState(long pivot, long offsetPacked, long sizePacked, float offsetScale, Float fallbackOffset) {
        this.pivot = pivot;
        this.offsetPacked = offsetPacked;
        this.sizePacked = sizePacked;
        this.offsetScale = offsetScale;
        this.fallbackOffset = fallbackOffset;
    }
}
