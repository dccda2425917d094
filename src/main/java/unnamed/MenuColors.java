package unnamed;

/** The menu's palette for the current theme, as packed colors. */
public final class MenuColors {
    public long background;
    public long content;
    public long accent;
    public long onAccent;
    public long accentDisabled;
    public long primary;
    public long surface;
}
