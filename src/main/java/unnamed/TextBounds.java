package unnamed;

/**
 * The horizontal box a caption line is laid into: its edges, width and alignment.
 */
public final class TextBounds {
    public float left;
    public float right;
    public float width;
    public LyricAlignment alignment;
}
