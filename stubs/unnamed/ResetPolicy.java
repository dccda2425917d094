// Stands in for the Compose runtime: a policy that resets Clearable holders.
package unnamed;

/** Clears a holder. */
public interface ResetPolicy {
    void clearAll(Clearable clearable);
}
