package unnamed;

/**
 * The kit's top-bar tokens in dp: the backdrop blur radius (start), its spread (middle, also the
 * last keyframe of the fade) and the spacing below the bar (end).
 */
public final class ThemeTokens {
    public static final float startInset = 24.0f;
    public static final float middleInset = 10.0f;
    public static final float endInset = 8.0f;

    private ThemeTokens() {
    }
}
