// Stands in for the Compose UI: DrawModifierNode, a modifier node that draws around its content.
package unnamed;

/** A node that draws in the scope of its layout node. */
public interface DrawModifierNode {
    void draw(NodeDrawScope scope);
}
