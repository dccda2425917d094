// Stands in for the Compose runtime: the frame-end scheduler whose scheduleFrameEndCallback a
// method reference names.
package unnamed;

import kotlin.jvm.functions.Function0;

/** Runs callbacks at the end of a frame. */
public interface Scheduler {
    Object scheduleFrameEndCallback(Function0 callback);
}
