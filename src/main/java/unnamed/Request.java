/*
 * Pairs a Bounds with the continuation waiting on it, and formats both for debugging.
 */
package unnamed;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CancellableContinuation;

public final class Request {
    public Bounds bounds;
    public CancellableContinuation continuation;

    @Override
    public final String toString() {
        CancellableContinuation continuation = this.continuation;
        // Formats without a name when the continuation's context has no entry for this key.
        // Otherwise the coroutine name is included.
        CoroutineName coroutineName = continuation.getContext().get(CoroutineName.Key);
        if (coroutineName == null) {
            int hashCode = hashCode();
            // The radix is checked before the identity hashCode is printed in hex. bounds and
            // continuation must both be set, or toString fails with a NullPointerException.
            ExceptionUtils.checkRadix(16);
            String s = Integer.toString(hashCode, 16);
            return "Request@" + s + "(currentBounds()=" + this.bounds.currentBounds() + ", continuation=" + continuation + ")";
        }
        String name = coroutineName.getName();
        ExceptionUtils.checkRadix(16);
        return "Request@" + Integer.toString(hashCode(), 16) + "[" + name + "](currentBounds()=" + this.bounds.currentBounds() + ", continuation=" + continuation + ")";
    }
}
