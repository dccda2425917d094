// Stand-in for Compose foundation's FocusInteraction.Focus (Android Compose UI is not served here),
// under the name the decompiled code uses.
package unnamed;

/**
 * An interaction emitted when a component gains focus.
 */
public class FocusInteraction {
}
