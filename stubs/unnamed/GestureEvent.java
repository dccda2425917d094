// Stands in for the Compose UI input: PointerEvent, the pointer changes of one input event and its
// type (press, release, move, ...) and, on Android, the MotionEvent it came from.
package unnamed;

import android.view.MotionEvent;
import java.util.List;

/** One pointer event: its changes and type. */
public final class GestureEvent {
    public final List<PageItem> changes;
    public final int type;
    /** The platform event this one was made from, or null. */
    public MotionEvent nativeEvent;

    public GestureEvent(List<PageItem> changes, int type) {
        this.changes = changes;
        this.type = type;
    }

    public MotionEvent motionEvent() {
        return nativeEvent;
    }
}
