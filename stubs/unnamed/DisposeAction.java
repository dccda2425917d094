// Stands in for the Compose runtime: the DisposableEffectResult of a node effect (kind 9): on
// dispose the host node's setup is marked inactive and dropped.
package unnamed;

/** Undoes a node effect. */
public final class DisposeAction implements Disposer {
    public final int kind;
    public Object target;

    public DisposeAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        HostNode node = (HostNode) target;
        if (node.setup != null) {
            node.setup.active = false;
        }
        node.setup = null;
    }
}
