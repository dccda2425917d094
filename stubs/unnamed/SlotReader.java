// Stands in for the Compose runtime: SlotReader, a reading cursor over a SlotTable's groups (5 ints
// each, the 5th being the group's first data index) and slots.
package unnamed;

/** Reads the groups and slots of a slot table. */
public class SlotReader {
    public final SlotTable table;
    public final int[] groups;
    public final int groupsCount;
    public final int slotsCount;
    public int position;
    public boolean closed;

    public SlotReader(SlotTable table) {
        this.table = table;
        this.groups = table.groups;
        this.groupsCount = table.groupsSize;
        this.slotsCount = table.slots.length;
    }

    /** The stand-in's groups carry no aux slot. */
    public boolean hasAux(int group) {
        return false;
    }

    public Object aux(int group) {
        return null;
    }

    /** The slot at index slot of group's data. */
    public Object slotAt(int group, int slot) {
        int index = GroupArrays.dataIndex(groups, group) + slot;
        return index < slotsCount ? table.slots[index] : null;
    }

    public void skip(int count) {
        position += count;
    }

    /** The group of a child reference; the stand-in keeps none, so it is the current position. */
    public int indexOf(ModifierRef child) {
        return position;
    }

    public void close() {
        closed = true;
    }
}
