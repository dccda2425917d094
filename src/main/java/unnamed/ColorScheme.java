package unnamed;

/**
 * The kit's colours for one theme (light or dark), as packed Compose colours: the menu's
 * background and content, the accent and the colour on it, primary, surface, and the content
 * colour that text falls back to when neither it nor the composition gives one.
 */
public final class ColorScheme {
    public long menuBackground;
    public long menuContent;
    public long accent;
    public long onAccent;
    public long primary;
    public long surface;
    public long contentColor;
}
