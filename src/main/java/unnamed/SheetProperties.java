package unnamed;

/**
 * The sheet dialog's window properties: how it dismisses, its secure policy, whether it takes the
 * platform's default width and fits the system windows, its title, and which system bars it hides.
 */
public final class SheetProperties {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final SecureMode securePolicy;
    public final boolean usePlatformDefaultWidth;
    public final boolean decorFitsSystemWindows;
    public final String windowTitle;
    public final boolean hideNavigationBar;
    public final boolean hideStatusBar;

    public SheetProperties(boolean dismissOnBackPress, boolean dismissOnClickOutside, SecureMode securePolicy,
            boolean usePlatformDefaultWidth, boolean decorFitsSystemWindows, String windowTitle, boolean hideNavigationBar,
            boolean hideStatusBar) {
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.securePolicy = securePolicy;
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
        this.decorFitsSystemWindows = decorFitsSystemWindows;
        this.windowTitle = windowTitle;
        this.hideNavigationBar = hideNavigationBar;
        this.hideStatusBar = hideStatusBar;
    }

    /** The form the sheet calls with a defaults mask; every value it passes is given, so the mask changes nothing. */
    public SheetProperties(boolean dismissOnBackPress, boolean dismissOnClickOutside, SecureMode securePolicy,
            boolean usePlatformDefaultWidth, boolean decorFitsSystemWindows, String windowTitle, boolean hideNavigationBar,
            boolean hideStatusBar, int defaults) {
        this(dismissOnBackPress, dismissOnClickOutside, securePolicy, usePlatformDefaultWidth, decorFitsSystemWindows,
                windowTitle, hideNavigationBar, hideStatusBar);
    }
}
