// Stands in for the Compose UI input: PointerInputChange, one pointer's change in a pointer event.
package unnamed;

import java.util.Collections;
import java.util.List;

/** A pointer change: id, time, packed position now and before, pressed now (active) and before, consumed. */
public class PageItem {
    public final long id;
    public final long uptime;
    public final long position;
    public final boolean active;
    public final boolean pressed;
    public final boolean wasPressed;
    public final long previousPosition;
    public List<HistoryPoint> historical = Collections.emptyList();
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

    /** The earlier samples of this change within its event, oldest first. */
    public List<HistoryPoint> history() {
        return historical;
    }

    public void consume() {
        consumed = true;
    }

    public boolean isConsumed() {
        return consumed;
    }
}
