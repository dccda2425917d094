// Stands in for the Compose UI: the setup a host node keeps for a node effect (source, style, handler, active).
package unnamed;

/** Setup of a node effect. */
public class NodeSetup {
    public NodeSource source;
    public NodeStyle style;
    public NodeHandler handler;
    public boolean active;
}
