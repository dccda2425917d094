/*
 * Applies one slot-table change: it inserts a single value slot at the end of the anchor group's
 * data. It leaves the cursor's saved current-slot range pointing at the same data as before. The
 * arguments come from changeSet: index 0 is the anchor and index 1 is the value.
 */
package unnamed;

public final class AppendSlotOp extends SlotOperation {
    public static final AppendSlotOp APPEND = new AppendSlotOp(0, 2, 1);

    public AppendSlotOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(ArgsHolder changeSet, Measurer applier, SlotTable cursor, LayoutNode fromTree, ModifierChain toTree) {
        SlotRef anchor = (SlotRef) changeSet.get(0);
        Object value = changeSet.get(1);
        // A NodeMarker value is reported to fromTree.remembering before it is stored.
        if (value instanceof NodeMarker) {
            fromTree.remembering((NodeMarker) value);
        }
        // Appending is rejected while the cursor is in an insert.
        if (cursor.insertCount != 0) {
            RuntimeChecks.fail("Can only append a slot if not current inserting");
        }
        int i = cursor.currentSlot;
        int i2 = cursor.currentSlotEnd;
        int anchorIndex = cursor.anchorIndex(anchor);
        // The data start of the group after the anchor is the end of the anchor's own data, so the
        // new slot goes there.
        int slot = cursor.dataIndex(cursor.groups, cursor.groupIndexToAddress(anchorIndex + 1));
        cursor.currentSlot = slot;
        cursor.currentSlotEnd = slot;
        cursor.insertSlots(1, anchorIndex);
        // Saved positions at or after the insert point move up by one. For example, a current slot
        // of 5 with an insert at 3 becomes 6.
        if (i >= slot) {
            i++;
            i2++;
        }
        cursor.slots[slot] = value;
        cursor.currentSlot = i;
        cursor.currentSlotEnd = i2;
    }
}
