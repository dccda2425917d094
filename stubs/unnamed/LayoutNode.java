// Stands in for the Compose UI: LayoutNode, the UI node the composer inserts, with the values its
// setters hand it (measure policy, locals, key hash, modifier) and its children. The slot-table
// operations also hand it the remembered values they add and drop (the runtime's RememberManager).
package unnamed;

import java.util.ArrayList;

/** A composed UI node: its properties, children and the remembered values it tracks. */
public class LayoutNode {
    /** The factory createNode gets for a plain layout node. */
    public static final NodeConstructor CONSTRUCTOR = LayoutNode::new;

    public LayoutNode parent;
    public final NodeChain chain = new NodeChain();
    public final ArrayList<Object> children = new ArrayList<>();
    public Object measurePolicy;
    public PersistentStateMap compositionLocalMap;
    public int compositeKeyHash;
    public Modifier2 modifier;
    /** The density the node lays out and draws with. */
    public DensityScope density;
    /** The text a text node shows. */
    public String text;
    /** The remembered values entered and not yet left. */
    public final ArrayList<NodeMarker> remembered = new ArrayList<>();
    /**
     * The paused placeholders by scope (i), the saved remembering lists (j) and the list now
     * remembering into (e), which a resumed scope's end pops back.
     */
    public androidx.collection.MutableScatterMap i;
    public ArrayList j;
    public Object e;

    /** One outline line: a text node's text, else the kind of node. */
    @Override
    public String toString() {
        return text != null ? "text " + text : "layout";
    }

    public void remembering(NodeMarker marker) {
        remembered.add(marker);
    }

    public void forgetting(NodeMarker marker) {
        remembered.remove(marker);
    }

    /** The pass delegates (layoutDelegate) and the lookahead root (l). */
    public LayoutNodeLayoutDelegate K = new LayoutNodeLayoutDelegate();
    public LayoutNode l;

    /** The folded children (getFoldedChildren). */
    public Object o() {
        throw new UnsupportedOperationException("LayoutNode.getFoldedChildren: not part of the stand-in");
    }

    /** measurePending: the stand-in lays nothing out, so no measure is ever pending. */
    public boolean q() {
        return false;
    }

    /** Requests a lookahead remeasure; the stand-in lays nothing out, so there is nothing to redo. */
    public static void W(LayoutNode node, boolean forceRequest, int defaults) {
    }

    /** Requests a relayout; the stand-in lays nothing out, so there is nothing to redo. */
    public static void Y(LayoutNode node, boolean forceRequest, int defaults) {
    }
}
