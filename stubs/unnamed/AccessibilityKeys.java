// Stands in for the Compose UI: the composition local of the host's haptic feedback
// (LocalHapticFeedback).
package unnamed;

/** Composition locals of the host's input feedback. */
public final class AccessibilityKeys {
    public static final NullableValueFactory localZIndexNode = new NullableValueFactory((ActionProvider) ZIndexNode::new);

    private AccessibilityKeys() {
    }
}
