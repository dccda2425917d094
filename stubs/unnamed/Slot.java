// Stands in for the Compose foundation: one slot of a lazy list's key index (key and index).
package unnamed;

/** A key at an index. */
public final class Slot {
    public final Object key;
    public final int index;

    public Slot(Object key, int index) {
        this.key = key;
        this.index = index;
    }
}
