/*
 * Slot operation that rewinds a SlotTable's layout cursor to its start; ZERO is a shared instance
 * taking no int or object arguments.
 */
package unnamed;

public final class ResetMeasurePolicy extends SlotOperation {
    public static final ResetMeasurePolicy ZERO = new ResetMeasurePolicy(0, 0, 3);

    public ResetMeasurePolicy(int intCount, int objectCount, int type) {
        super(intCount, objectCount, type);
    }

    @Override
    public final void apply(ArgsHolder holder, Measurer measurer, SlotTable layoutChildren, LayoutNode layoutNode, ModifierChain modifierChain) {

        if (layoutChildren.insertCount != 0) {
            Failures.fail("Cannot reset when inserting");
        }

        layoutChildren.clearLayout();
        layoutChildren.currentIndex = 0;
        // Read after clearLayout; e.g. currentCount 10 and startIndex 4 give pendingEnd 6.
        layoutChildren.pendingEnd = layoutChildren.currentCount() - layoutChildren.startIndex;

        layoutChildren.currentSlot = 0;
        layoutChildren.currentSlotEnd = 0;
        layoutChildren.reuseCount = 0;
    }
}
