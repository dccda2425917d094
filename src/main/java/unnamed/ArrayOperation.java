package unnamed;

/**
 * opKind selects the action. The two leading constructor ints go to SlotOperation unchanged.
 */
public final class ArrayOperation extends SlotOperation {
    public static final ArrayOperation LOAD_FIRST = new ArrayOperation(1, 2, 0);
    public static final ArrayOperation LOAD_SECOND = new ArrayOperation(1, 1, 1);
    public static final ArrayOperation STORE_BOTH = new ArrayOperation(1, 2, 2);
    public static final ArrayOperation STORE_SECOND = new ArrayOperation(1, 1, 3);
    public final int opKind;

    public ArrayOperation(int i, int i2, int i3) {
        super(i, i2);
        this.opKind = i3;
    }

    @Override
    public SlotRef slotOf(ArgsHolder argsHolder) {
        switch (this.opKind) {
            case 0:
                return (SlotRef) argsHolder.get(1);
            case 1:
                return (SlotRef) argsHolder.get(0);
            default:
                return super.slotOf(argsHolder);
        }
    }

    @Override
    public void apply(ArgsHolder argsHolder, NodeApplier applier, SlotTable layout2, LayoutNode tracker, ModifierChain modifierChain) {
        switch (this.opKind) {
            // Kind 0 obtains a value from the factory and writes it at slotRef's position in
            // layout2. It then inserts the value into applier at index, and only after that steps
            // down into it.
            case 0:
                Object objGet = ((ValueFactory) argsHolder.get(0)).get();
                SlotRef slotRef = (SlotRef) argsHolder.get(1);
                int index = argsHolder.getInt(0);
                slotRef.getClass();
                layout2.setValue(layout2.anchorIndex(slotRef), objGet);
                applier.insertValue(index, objGet);
                applier.appendValue(objGet);
                return;
            case 1:
                SlotRef slotRef2 = (SlotRef) argsHolder.get(0);
                int index2 = argsHolder.getInt(0);
                // Kind 1 steps the applier up, then inserts the value found at slotRef's position.
                applier.recordUp();
                slotRef2.getClass();
                applier.updateValue(index2, layout2.getValue(layout2.anchorIndex(slotRef2)));
                return;
            case 2:
                Object objG = argsHolder.get(0);
                SlotRef slotRef3 = (SlotRef) argsHolder.get(1);
                int index3 = argsHolder.getInt(0);
                // Kinds 2 and 3 swap objG into the layout at index. An incoming NodeMarker goes
                // through tracker.remembering before the swap. A displaced NodeMarker goes through
                // tracker.forgetting; any other releasable displaced value is released.
                if (objG instanceof NodeMarker) {
                    tracker.remembering((NodeMarker) objG);
                }
                Object objExchange = layout2.exchange(layout2.anchorIndex(slotRef3), index3, objG);
                if (objExchange instanceof NodeMarker) {
                    tracker.forgetting((NodeMarker) objExchange);
                    return;
                } else {
                    if (objExchange instanceof ReleasableEntry) {
                        ((ReleasableEntry) objExchange).release();
                        return;
                    }
                    return;
                }
            default:
                Object objG2 = argsHolder.get(0);
                int index4 = argsHolder.getInt(0);
                if (objG2 instanceof NodeMarker) {
                    tracker.remembering((NodeMarker) objG2);
                }
                // Kind 3 uses layout2.currentIndex instead of a slot taken from the arguments.
                Object objExchange2 = layout2.exchange(layout2.currentIndex, index4, objG2);
                if (objExchange2 instanceof NodeMarker) {
                    tracker.forgetting((NodeMarker) objExchange2);
                    return;
                } else {
                    if (objExchange2 instanceof ReleasableEntry) {
                        ((ReleasableEntry) objExchange2).release();
                        return;
                    }
                    return;
                }
        }
    }
}
