// Stands in for the Compose UI: HapticFeedback (LocalHapticFeedback), which the menu's pointer
// handler asks for a tick when the pressed row changes. The host has no vibrator.
package unnamed;

/** Haptic feedback of the host view. */
public class ZIndexNode {
    /** The feedback types performed, in order. */
    public final java.util.ArrayList<Integer> performed = new java.util.ArrayList<>();

    public void performHapticFeedback(int type) {
        performed.add(type);
    }
}
