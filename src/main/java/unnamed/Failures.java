/*
 * Static helpers that each throw at once and never return normally: three throw
 * IllegalArgumentException with the given message, two throw IllegalStateException, and one throws
 * IndexOutOfBoundsException.
 */
package unnamed;

/**
 * Throws the standard exceptions with a message.
 */
public final class Failures {

    private Failures() {
    }

    public static final void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Unlike the no-argument fail below, this overload throws IllegalArgumentException, not
     * IllegalStateException.
     */
    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed check without a message. */
    public static final void fail() {
        throw new IllegalStateException("Check failed.");
    }

    public static final void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
