// Stands in for the Compose runtime: the runtime's composeImmediateRuntimeError check.
package unnamed;

/** Fails an internal check. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
