// Stands in for the Compose runtime: Anchor, a reference to a group that survives slot-table edits.
package unnamed;

/** A group anchor; location is the group index, or -1 once the group is removed. */
public class SlotRef {
    public int location;

    public SlotRef(int location) {
        this.location = location;
    }

    public boolean getValid() {
        return location != -1;
    }
}
