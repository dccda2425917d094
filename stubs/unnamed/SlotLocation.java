// Stands in for the Compose runtime tooling: a group and, for a slot match, the slot index in it.
package unnamed;

/** A group index and an optional slot index. */
public class SlotLocation {
    public final int group;
    public final Integer slot;

    public SlotLocation(int group, Integer slot) {
        this.group = group;
        this.slot = slot;
    }
}
