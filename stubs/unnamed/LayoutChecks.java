// Stands in for the Compose UI: the precondition failure of a layout operation.
package unnamed;

/** Layout precondition failures. */
public final class LayoutChecks {
    private LayoutChecks() {
    }

    public static void require(String message) {
        throw new IllegalStateException(message);
    }
}
