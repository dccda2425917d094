// Stands in for the Compose UI: a handler of Android motion events (pointer interop).
package unnamed;

import android.view.MotionEvent;

/** Handles one motion event. */
public interface TouchHandler {
    void handle(MotionEvent event);
}
