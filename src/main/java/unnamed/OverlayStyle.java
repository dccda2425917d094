package unnamed;

/** The overlay a card draws over its content while pressed: its colour (Color packed in a long). */
public final class OverlayStyle {
    public final long color;

    public OverlayStyle(long color) {
        this.color = color;
    }
}
