package unnamed;

public final class ResetMeasurePolicy extends LayoutModifier {
    public static final ResetMeasurePolicy ZERO = new ResetMeasurePolicy(0, 0, 3);

    public ResetMeasurePolicy(int intCount, int objectCount, int type) {
        super(intCount, objectCount, type);
    }

    @Override
    public final void reset(ArgsHolder holder, Measurer measurer, Layout2 layoutChildren, LayoutNode layoutNode, ModifierChain modifierChain) {

        // Resetting is refused while inserts are pending.
        if (layoutChildren.insertCount != 0) {
            Checks.fail("Cannot reset when inserting");
        }

        layoutChildren.clearLayout();
        layoutChildren.pendingIndex = 0;
        // pendingEnd counts the items from startIndex on: 10 current items with startIndex 4 give
        // 6.
        layoutChildren.pendingEnd = layoutChildren.currentCount() - layoutChildren.startIndex;

        layoutChildren.measuredCount = 0;
        layoutChildren.placeableIndex = 0;
        layoutChildren.reuseCount = 0;
    }
}
