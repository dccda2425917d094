// Stands in for the Compose runtime: snapshotFlow's observers: the states a block read, and the
// channels told when an applied change touches them.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Tracks reads and signals attached channels when a read state changes. */
public final class SnapshotObserver implements ObserverManager {
    public final int kind;
    public CallbackLambda callback;
    public ClearHandle handle;
    public final Set<Object> reads = new LinkedHashSet<>();
    public final List<ValueChannel> channels = new ArrayList<>();

    public SnapshotObserver(int kind) {
        this.kind = kind;
    }

    public void attach(ValueChannel channel) {
        if (!channels.contains(channel)) {
            channels.add(channel);
        }
    }

    /** Signals the channels when the applied changes touch a state that was read. */
    public void applied(Object changed) {
        boolean touched = changed instanceof Collection ? !java.util.Collections.disjoint((Collection) changed, reads) : reads.contains(changed);
        if (touched) {
            for (ValueChannel channel : new ArrayList<>(channels)) {
                channel.signal(changed);
            }
        }
    }

    @Override
    public void detach(ValueChannel channel) {
        channels.remove(channel);
    }

    @Override
    public void dispose() {
        if (handle != null) {
            handle.destroy();
        }
    }
}
