/*
 * Abstract link of a singly linked chain that carries a long value; subclasses create new nodes
 * and attach the next one.
 */
package unnamed;

public abstract class ChainedNode {
    public ChainedNode next;
    public long value;

    public ChainedNode(long value) {
        this.value = value;
    }

    public abstract ChainedNode createNode(long value);

    public abstract void setNext(ChainedNode next);
}
