package unnamed;

/**
 * The kit's top-bar tokens in dp: the backdrop blur radius (start), its spread (middle, also the
 * last keyframe of the fade) and the spacing below the bar (end). An instance is the kit theme
 * that the activity provides (SurfaceDefaults.defaultModifier), with its colours.
 */
public final class ThemeTokens {
    public static final float startInset = 24.0f;
    public static final float middleInset = 10.0f;
    public static final float endInset = 8.0f;

    /** The theme's colours, when this is the kit theme that SurfaceDefaults.defaultModifier provides. */
    private SettingsProvider colors;

    private ThemeTokens() {
    }

    public ThemeTokens(SettingsProvider colors) {
        this.colors = colors;
    }

    public SettingsProvider colors() {
        return colors;
    }
}
