package unnamed;

import java.io.Serializable;

/**
 * Holds no elements: r returns the initial value unchanged, n finds nothing, v returns this and j
 * returns the other context. Only instance d is shared.
 */
public final class EmptyCoroutineContext implements kl, Serializable {
    public static final EmptyCoroutineContext d = new EmptyCoroutineContext();

    @Override
    public final Object r(SuspendFunction2 operation, Object obj) {
        return obj;
    }

    @Override
    public final ContextElement n(ContextKey key) {
        return null;
    }

    public final int hashCode() {
        return 0;
    }

    @Override
    public final kl v(ContextKey key) {
        return this;
    }

    @Override
    public final kl j(kl context) {
        return context;
    }

    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
