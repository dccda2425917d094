// Stands in for the Compose foundation: the press feedback state of a pressable surface.
package unnamed;

/** Press feedback: the extra scale while pressed (1 at rest). */
public class PressState {
    public final MutableValue extraScale = new MutableState<>(1.0f, null);
}
