package unnamed;

/**
 * One floating item: its position along the list (items closer than 0.1 group together), its
 * colour, the outsets of its glow around its surface (left and top negative), and the four
 * glow-shape values its shader takes in u_pyrolysisArray slots 8 to 11: the edge band width, the
 * falloff exponent, the exponent's weight, and the vertical fade exponent.
 */
public final class ItemState {
    public float position;
    public long color;
    public Rect2 outset;
    public float uniformSlot8;
    public float uniformSlot9;
    public float uniformSlot10;
    public float uniformSlot11;
}
