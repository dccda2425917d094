// Stands in for the Compose UI: the WindowInsetsRulers of each kind of window insets.
package unnamed;

/** The kinds of window insets. */
public final class Flags {
    public static final FlagKey STATUS_BARS = new FlagKey("StatusBars");
    public static final FlagKey NAVIGATION_BARS = new FlagKey("NavigationBars");
    public static final FlagKey CAPTION_BAR = new FlagKey("CaptionBar");
    public static final FlagKey IME = new FlagKey("Ime");
    public static final FlagKey SYSTEM_GESTURES = new FlagKey("SystemGestures");
    public static final FlagKey MANDATORY_SYSTEM_GESTURES = new FlagKey("MandatorySystemGestures");
    public static final FlagKey TAPPABLE_ELEMENT = new FlagKey("TappableElement");
    public static final FlagKey DISPLAY_CUTOUT = new FlagKey("DisplayCutout");
    public static final FlagKey WATERFALL = new FlagKey("Waterfall");

    private Flags() {
    }
}
