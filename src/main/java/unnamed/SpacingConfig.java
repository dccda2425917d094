package unnamed;

/** The popup's spacing in pixels: its offset from the anchor and the window-edge margins. */
public final class SpacingConfig {
    public int offsetX;
    public int offsetY;
    public int edgeMargin;
    public int minEdgeDistance;
}
