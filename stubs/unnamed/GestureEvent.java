// Stands in for the Compose UI input: PointerEvent, the pointer changes of one input event and its
// type (press, release, move, ...).
package unnamed;

import java.util.List;

/** One pointer event: its changes and type. */
public final class GestureEvent {
    public final List<PageItem> changes;
    public final int type;

    public GestureEvent(List<PageItem> changes, int type) {
        this.changes = changes;
        this.type = type;
    }
}
