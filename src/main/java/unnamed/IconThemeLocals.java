package unnamed;

/** The kit's icon theme local (CURRENT): the IconTheme that card icons are tinted by. */
public final class IconThemeLocals {
    public static final NullableValueFactory CURRENT = new NullableValueFactory(
            (ActionProvider) () -> CompositionLocals.missing("LocalIconTheme"));

    private IconThemeLocals() {
    }
}
