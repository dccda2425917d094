package unnamed;

/**
 * Horizontal placement of the lyric text, stored by name under "lyric_alignment"; the settings
 * screen offers it as the two-option layout selector, in this order.
 */
public enum LyricAlignment {
    START,
    CENTER
}
