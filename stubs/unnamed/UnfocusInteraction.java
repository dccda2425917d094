// Stand-in for Compose foundation's FocusInteraction.Unfocus (Android Compose UI is not served
// here), under the name the decompiled code uses.
package unnamed;

/**
 * An interaction emitted when a component loses the focus that {@code focus} reported.
 */
public class UnfocusInteraction {
    public final FocusInteraction focus;

    public UnfocusInteraction(FocusInteraction focus) {
        this.focus = focus;
    }
}
