// Stands in for the Compose foundation: PressInteraction.Press at a packed position.
package unnamed;

/** A press interaction. */
public class Press {
    public final long pressPosition;

    public Press(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
