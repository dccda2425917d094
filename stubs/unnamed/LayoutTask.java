// Stands in for the Compose runtime: the per-slot block of SlotWriter.deactivateCurrentGroup
// (kind 9): a remembered value in the group is cleared from its slot and forgotten, and a
// restart scope is cleared from its slot.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Visits one data slot of a group being deactivated. */
public final class LayoutTask implements Function2<Object, Object, Object> {
    public final int kind;
    public Object first;
    public Object second;

    public LayoutTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object slotIndex, Object data) {
        LayoutNode rememberManager = (LayoutNode) first;
        SlotTable writer = (SlotTable) second;
        int address = writer.dataIndexToDataAddress((Integer) slotIndex);
        if (data instanceof NodeMarker marker) {
            writer.slots[address] = null;
            rememberManager.forgetting(marker);
        } else if (data instanceof RecomposeScope) {
            writer.slots[address] = null;
        }
        return Unit.INSTANCE;
    }
}
