// Stands in for the Compose UI: a node that hosts a node effect's setup while the effect is active.
package unnamed;

/** Hosts a node effect's setup. */
public class HostNode {
    public NodeSetup setup;
}
