// Stands in for the Compose UI: the node of Modifier.zIndex, which places its content at a z-index
// (r) among its siblings.
package unnamed;

/** The node of a z-index modifier; r is the z-index it places its content at. */
public final class ZIndexModifierNode extends ModifierNode {
    public float r;
}
