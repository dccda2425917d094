// Stands in for the Compose runtime: SlotTable and its SlotWriter. Groups take 5 ints each (the 5th
// is the group's first data index); slots hold the groups' data. The stand-in composer keeps one,
// empty unless operations write into it.
package unnamed;

import java.util.Arrays;

/** Groups and slots of a composition, with the writer's cursor. */
public class SlotTable {
    public int[] groups = new int[0];
    public Object[] slots = new Object[0];
    public int groupsSize;
    public int parent = -1;
    public int currentSlot;
    public int currentSlotEnd;
    public int insertCount;
    /** The writer's current group, the end of its scan, its node count and its (here empty) gap. */
    public int currentIndex;
    public int pendingEnd;
    public int reuseCount;
    public int startIndex;

    public SlotReader openReader() {
        return new SlotReader(this);
    }

    public int groupIndexToAddress(int index) {
        return index;
    }

    public int dataIndexToDataAddress(int dataIndex) {
        return dataIndex;
    }

    /** Data start of the group at address; past the last group it is the slot count. */
    public int dataIndex(int[] groups, int address) {
        return address < groupsSize ? groups[address * 5 + 4] : slots.length;
    }

    public int slotIndex(int[] groups, int address) {
        return dataIndex(groups, address);
    }

    public int anchorIndex(SlotRef anchor) {
        return anchor.location;
    }

    /** Opens count empty slots at currentSlot; the groups after group start later. */
    public void insertSlots(int count, int group) {
        Object[] grown = new Object[slots.length + count];
        System.arraycopy(slots, 0, grown, 0, currentSlot);
        System.arraycopy(slots, currentSlot, grown, currentSlot + count, slots.length - currentSlot);
        slots = grown;
        for (int next = group + 1; next < groupsSize; next++) {
            groups[next * 5 + 4] += count;
        }
        currentSlotEnd += count;
    }

    /** Removes count slots from start; the groups after group start earlier. */
    public void removeSlots(int start, int count, int group) {
        Object[] shrunk = Arrays.copyOf(slots, slots.length - count);
        System.arraycopy(slots, start + count, shrunk, start, slots.length - start - count);
        slots = shrunk;
        for (int next = group + 1; next < groupsSize; next++) {
            groups[next * 5 + 4] -= count;
        }
    }

    /** The group count (the stand-in keeps no gap, so it is also the capacity). */
    public int currentCount() {
        return groupsSize;
    }

    /** Recomputes the groups' marks; the stand-in's groups carry none. */
    public void clearLayout() {
    }

    /** Moves the writer back to the first group and slot. */
    public void reset() {
        if (insertCount != 0) {
            RuntimeChecks.fail("Cannot reset when inserting");
        }
        clearLayout();
        currentIndex = 0;
        pendingEnd = currentCount() - startIndex;
        currentSlot = 0;
        currentSlotEnd = 0;
        reuseCount = 0;
    }

    /** The node of the group at index (its first data slot). */
    public Object getValue(int index) {
        return slots[dataIndexToDataAddress(dataIndex(groups, groupIndexToAddress(index)))];
    }

    public void setValue(int index, Object node) {
        slots[dataIndexToDataAddress(dataIndex(groups, groupIndexToAddress(index)))] = node;
    }

    /** Stores value in slot slotIndex of the group at index and returns the value it replaces. */
    public Object exchange(int index, int slotIndex, Object value) {
        int address = dataIndexToDataAddress(slotIndex(groups, groupIndexToAddress(index)) + slotIndex);
        Object previous = slots[address];
        slots[address] = value;
        return previous;
    }

    /** Calls block with each data slot of the group at index: its slot index and its value. */
    public void apply(int index, kotlin.jvm.functions.Function2 block) {
        int start = dataIndex(groups, groupIndexToAddress(index));
        int end = dataIndex(groups, groupIndexToAddress(index + 1));
        for (int slot = start; slot < end; slot++) {
            block.invoke(slot, slots[dataIndexToDataAddress(slot)]);
        }
    }
}
