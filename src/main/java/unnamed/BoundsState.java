package unnamed;

/**
 * A remembered pair of the kit's colours (BoundsDefaults): a theme colour (primary or secondary)
 * and the content colour it is shown with, both packed.
 */
public final class BoundsState {
    public final long color;
    public final long contentColor;

    public BoundsState(long color, long contentColor) {
        this.color = color;
        this.contentColor = contentColor;
    }
}
