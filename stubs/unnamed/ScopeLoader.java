// Stands in for the Compose UI: ParentDataModifierNode, a node that adds its data to the child's parent data.
package unnamed;

/** Modifies the parent data a layout child carries. */
public interface ScopeLoader {
    Object modifyParentData(Object parentData);
}
