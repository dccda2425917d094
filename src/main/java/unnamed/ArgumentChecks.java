/*
 * Two static helpers that throw IllegalArgumentException with the given message; neither returns
 * normally.
 */
package unnamed;

/**
 * Argument checks that throw IllegalArgumentException.
 */
public final class ArgumentChecks {

    private ArgumentChecks() {
    }

    public static final void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
