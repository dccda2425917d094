/*
 * Keeps bit flags in an atomic integer; hasFlag tests bits and addFlag sets them.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FlagHolder implements FlaggedNode {
    public final AtomicInteger flags = new AtomicInteger(0);

    public final boolean hasFlag(int flag) {
        return (flags.get() & flag) != 0;
    }

    /**
     * Retries until its own compare-and-set wins, so a flag set at the same moment by another
     * thread is not lost; returns at once if any bit of flag is already set.
     */
    public final void addFlag(int flag) {
        int oldFlags;
        do {
            oldFlags = flags.get();
            if ((oldFlags & flag) != 0) {
                return;
            }
        } while (!flags.compareAndSet(oldFlags, oldFlags | flag));
    }
}
