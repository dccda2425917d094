package unnamed;

/**
 * The kit's icon theme (IconThemeLocals.CURRENT): the tint an icon takes while enabled and while
 * disabled, packed.
 */
public final class IconTheme {
    public final long tint;
    public final long disabledTint;

    public IconTheme(long tint, long disabledTint) {
        this.tint = tint;
        this.disabledTint = disabledTint;
    }
}
