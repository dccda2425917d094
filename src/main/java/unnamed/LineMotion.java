package unnamed;

/**
 * How a new lyric line enters the capsule, stored by name under "line_motion". The renderer moves
 * lines down for ordinal 1 and up for ordinal 2.
 */
public enum LineMotion {
    NONE,
    DOWN,
    UP,
    FADE
}
