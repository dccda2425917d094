/*
 * Scroll and fling hooks whose defaults consume nothing: the long-returning methods give 0 and the
 * continuation-taking ones give a boxed zero, so implementers override only what they need.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ScrollDelegate {

    default long consumeScroll(int source, long consumed, long available) {
        return 0L;
    }

    default Object fling(long velocity, Continuation continuation) {
        return PackedVelocity.box(0L);
    }

    default Object animateScrollBy(long consumed, long available, Continuation continuation) {
        return PackedVelocity.box(0L);
    }

    default long getVelocity(int source, long available) {
        return 0L;
    }
}
