package unnamed;

/**
 * The popup window's properties: its window flags, whether it inherits the secure policy, how
 * it dismisses, the window type and its size limits in dp (NaN for none).
 */
public final class WindowConfig {
    public final int flags;
    public final boolean inheritSecurePolicy;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final boolean excludeFromSystemGesture;
    public final int windowType;
    public final float widthLimit;
    public final float heightLimit;

    public WindowConfig(int flags, boolean inheritSecurePolicy, boolean dismissOnBackPress, boolean dismissOnClickOutside,
            boolean excludeFromSystemGesture, int windowType, float widthLimit, float heightLimit) {
        this.flags = flags;
        this.inheritSecurePolicy = inheritSecurePolicy;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.excludeFromSystemGesture = excludeFromSystemGesture;
        this.windowType = windowType;
        this.widthLimit = widthLimit;
        this.heightLimit = heightLimit;
    }
}
