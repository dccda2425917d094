// Stands in for the Compose UI input: PointerInputChange, one pointer's change in an event.
package unnamed;

/** A pointer's change: its id, time, position and whether it is pressed. */
public class InputChange {
    public long id;
    public long uptimeMillis;
    public long position;
    public boolean pressed;
}
