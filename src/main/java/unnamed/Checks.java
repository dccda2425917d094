package unnamed;

/**
 * Precondition failures of the layout and pinning code.
 */
public final class Checks {

    private Checks() {
    }

    /** Throws IllegalArgumentException with message. */
    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
