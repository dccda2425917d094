// Stands in for the Compose foundation: the onTap callback a tap-and-press gesture calls with the up position.
package unnamed;

/** Hands a tap's position (as an Offset) to its action. */
public class StateHandler {
    public final Callback2 action;

    public StateHandler(Callback2 action) {
        this.action = action;
    }

    public void onTap(long position) {
        action.invoke(Offset.of(position));
    }
}
