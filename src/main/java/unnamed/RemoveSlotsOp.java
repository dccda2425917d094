/*
 * Removes the last count data slots of the cursor's current parent group. It first tells fromTree
 * to forget each NodeMarker among those slots and releases each ReleasableSlot. It then checks the
 * count and bounds, removes the slots and moves the cursor's current slot back by count when it
 * lies in or after the group's data.
 */
package unnamed;

public final class RemoveSlotsOp extends SlotOperation {
    public static final RemoveSlotsOp REMOVE = new RemoveSlotsOp(1, 0, 2);

    public RemoveSlotsOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(ArgsHolder changeSet, Measurer applier, SlotTable cursor, LayoutNode fromTree, ModifierChain toTree) {
        int count = changeSet.getInt(0);
        int parent = cursor.parent;
        int slotStart = cursor.slotIndex(cursor.groups, cursor.groupIndexToAddress(parent));
        int slotEnd = cursor.dataIndex(cursor.groups, cursor.groupIndexToAddress(parent + 1));
        // The start is clamped to the group's first slot, so a count larger than the group never
        // reads before it. With slotStart 10, slotEnd 14 and count 6, the loop runs over 10 to 13.
        for (int index = Math.max(slotStart, slotEnd - count); index < slotEnd; index++) {
            // Logical data indexes are mapped to physical array addresses before reading.
            Object obj = cursor.slots[cursor.dataIndexToDataAddress(index)];
            if (obj instanceof NodeMarker) {
                fromTree.forgetting((NodeMarker) obj);
            } else if (obj instanceof ReleasableSlot) {
                ((ReleasableSlot) obj).release();
            }
        }
        // These checks come after the release loop, so a bad count still sees the slots it covered
        // released before the failure.
        if (count <= 0) {
            RuntimeChecks.fail("Check failed");
        }
        int parent2 = cursor.parent;
        int groupSlotStart = cursor.slotIndex(cursor.groups, cursor.groupIndexToAddress(parent2));
        int removeStart = cursor.dataIndex(cursor.groups, cursor.groupIndexToAddress(parent2 + 1)) - count;
        // Fails when count exceeds the slots the group holds.
        if (removeStart < groupSlotStart) {
            RuntimeChecks.fail("Check failed");
        }
        cursor.removeSlots(removeStart, count, parent2);
        int i = cursor.currentSlot;
        // For example, a current slot of 12 with count 2 becomes 10.
        if (i >= groupSlotStart) {
            cursor.currentSlot = i - count;
        }
    }
}
