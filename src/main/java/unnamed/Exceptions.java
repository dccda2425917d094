package unnamed;

/**
 * Builds the standard exceptions for a caller to throw.
 */
public final class Exceptions {

    private Exceptions() {
    }

    public static final IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
