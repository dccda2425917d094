package unnamed;

/**
 * Reports a broken usage rule by throwing IllegalStateException.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static final void report(String message) {
        throw new IllegalStateException(message);
    }
}
