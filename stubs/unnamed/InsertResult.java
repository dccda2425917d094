// Stands in for the Compose runtime's persistent hash map: the outcome of an insert into a node.
package unnamed;

/** The node after an insert, and by how much the map's size changed. */
public final class InsertResult {
    public final Object node;
    public final int sizeDelta;

    public InsertResult(Object node, int sizeDelta) {
        this.node = node;
        this.sizeDelta = sizeDelta;
    }
}
