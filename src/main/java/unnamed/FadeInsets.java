package unnamed;

/**
 * The fades at the edges of a scrolling caption line: the hard edge, the fade beyond it and the
 * gap kept before the text.
 */
public final class FadeInsets {
    public float edgeWidth;
    public float fadeWidth;
    public float gapWidth;
}
