// Stands in for kotlinx.coroutines: the channel a drag's pointer samples are sent through; a
// reader takes the next one without waiting.
package unnamed;

import java.util.ArrayDeque;

/** Pending pointer samples, oldest first. */
public final class EventQueue {
    public final ArrayDeque<PointerSample> pending = new ArrayDeque<>();

    public void send(PointerSample sample) {
        pending.add(sample);
    }
}
