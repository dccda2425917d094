// Stands in for the Compose foundation: the node (kind 7) that wraps the fling physics a payload applies to.
package unnamed;

/** Wraps a target. */
public final class Wrapper {
    public final int kind;
    public Object target;

    public Wrapper(int kind) {
        this.kind = kind;
    }
}
