// Stands in for the Compose UI: a NodeCoordinator as a bring-into-view source, its tail modifier
// node and its measured size (two ints packed, width high).
package unnamed;

/** A coordinator's node and size. */
public class Coordinator {
    public ModifierNode tail;
    public long size;

    public ModifierNode node() {
        return tail;
    }
}
