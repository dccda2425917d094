// Stands in for the Compose UI input: PointerInputChange, one pointer's change in a pointer event.
package unnamed;

/** A pointer change: id, time, packed position now and before, pressed now (active) and before, consumed. */
public class PageItem {
    public final long id;
    public final long uptime;
    public final long position;
    public final boolean active;
    public final boolean pressed;
    public final boolean wasPressed;
    public final long previousPosition;
    private boolean consumed;

    public PageItem(long id, long uptime, long position, boolean pressed, boolean wasPressed) {
        this(id, uptime, position, pressed, wasPressed, position);
    }

    public PageItem(long id, long uptime, long position, boolean pressed, boolean wasPressed, long previousPosition) {
        this.previousPosition = previousPosition;
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.active = pressed;
        this.pressed = pressed;
        this.wasPressed = wasPressed;
    }

    public void consume() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
