// Stand-in for Compose UI's FocusState (Android Compose UI is not served here), under the name the
// decompiled code uses; only the called member.
package unnamed;

/**
 * The focus state of a focus target.
 */
public interface FocusStatus {
    boolean isFocused();

    /** The state's place among Active, ActiveParent, Captured and Inactive. */
    int ordinal();
}
