// Stands in for the Compose runtime: one of its shared singleton callbacks, kept by kind (22) in
// MutationPolicy's static fields; nothing in the project invokes it.
package unnamed;

/** A shared singleton, by kind. */
public final class CallbackSet {
    public final int kind;

    public CallbackSet(int kind) {
        this.kind = kind;
    }
}
