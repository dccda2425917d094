// Stands in for the Compose UI: a visitor of modifier nodes.
package unnamed;

/** Visits modifier nodes. */
public interface NodeVisitor {
    void visit(ModifierNode node);
}
