/*
 * Queue of Runnables whose current segment, a Core, lives in one volatile field that is read and
 * swapped through Unsafe. offer and poll delegate to the current Core, and on the signal values
 * below they compare-and-swap the field to core.next() and retry. size asks only the current Core.
 */
package unnamed;

import sun.misc.Unsafe;

public class LockFreeTaskQueue {
    public static final long stateOffset;

    // Looked up by name for the Unsafe field offset below.
    private volatile Object _cur$volatile = new Core(8, false);

    static {
        try {
            stateOffset = UnsafeHolder.unsafe.objectFieldOffset(LockFreeTaskQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final boolean offer(Runnable runnable) {
        while (true) {
            Unsafe unsafe = UnsafeHolder.unsafe;
            long j = stateOffset;
            Core core = (Core) unsafe.getObjectVolatile(this, j);
            // Result 0 means added, 1 moves to the next Core and retries, 2 returns false, and any
            // other value retries with a fresh read.
            int tryAddLast = core.tryAddLast(runnable);
            if (tryAddLast == 0) {
                return true;
            }
            if (tryAddLast != 1) {
                if (tryAddLast != 2) {
                    continue;
                } else {
                    return false;
                }
            } else {
                // A failed swap is ignored; the loop rereads the field either way.
                unsafe.compareAndSwapObject(this, j, core, core.next());
            }
        }
    }

    public final int size() {
        Core core = (Core) UnsafeHolder.unsafe.getObjectVolatile(this, stateOffset);
        return core.size();
    }

    public final Object poll() {
        while (true) {
            Core core = (Core) UnsafeHolder.unsafe.getObjectVolatile(this, stateOffset);
            Object removeFirstOrNull = core.state();
            if (removeFirstOrNull != Core.CLOSED) {
                return removeFirstOrNull;
            }
            Core next = core.next();
            UnsafeHolder.unsafe.compareAndSwapObject(this, stateOffset, core, next);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so a checked throwable escapes without being
        // declared.
        throw (T) thrown;
    }
}
