package unnamed;

/**
 * The menu kit's composition locals: the style every menu part reads, and the parent menu a
 * nested menu is shown from (null at the top level).
 */
public final class MenuStyleLocals {
    public static final NullableValueFactory LOCAL_STYLE = new NullableValueFactory(
            (ActionProvider) () -> CompositionLocals.missing("LocalCouiMenuStyle"));
    public static final NullableValueFactory LOCAL_PARENT_MENU = new NullableValueFactory((ActionProvider) () -> null);
    /** Whether the menus are dark; null (the default) follows the system theme. */
    public static final NullableValueFactory darkTheme = new NullableValueFactory((ActionProvider) () -> null);

    private MenuStyleLocals() {
    }

    /** The style's dark flag; a style without one is dark when its surface colour is dark. */
    public static boolean isDarkTheme(CouiMenuStyle style) {
        if (style.dark != null) {
            return style.dark;
        }
        int argb = (int) (style.colors.surfaceColor >>> 32);
        float luminance = (0.2126f * ((argb >> 16) & 0xff) + 0.7152f * ((argb >> 8) & 0xff) + 0.0722f * (argb & 0xff)) / 255.0f;
        return luminance < 0.5f;
    }
}
