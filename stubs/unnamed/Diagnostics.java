// Stands in for the Compose runtime: its internal precondition failures.
package unnamed;

/** Runtime precondition failures. */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
