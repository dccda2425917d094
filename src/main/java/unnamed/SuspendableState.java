package unnamed;

import kotlinx.coroutines.internal.Segment;

/**
 * A waiter in a kotlinx.coroutines semaphore or mutex queue (kotlinx Waiter): dispatch is
 * invokeOnCancellation(segment, index), which clears the waiter's cell when it is cancelled.
 */
public interface SuspendableState {
    void dispatch(Segment segment, int index);
}
