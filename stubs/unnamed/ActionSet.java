// Stands in for the Compose runtime: one of its shared singleton lambdas, kept by kind (14-17) in
// MutationPolicy's static fields; nothing in the project invokes them.
package unnamed;

/** A shared singleton, by kind. */
public final class ActionSet {
    public final int kind;

    public ActionSet(int kind) {
        this.kind = kind;
    }
}
