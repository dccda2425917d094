/*
 * A slot operation that queues layout task kind 9 for the given node at the layout's current
 * index. DEFAULT is a shared instance.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class FillDrawStyle extends SlotOperation {
    public static final FillDrawStyle DEFAULT = new FillDrawStyle(0, 0, 3);

    @Override
    public final void apply(ArgsHolder args, Measurer measurer, SlotTable layout, LayoutNode layoutNode, ModifierChain modifierChain) {
        int i = layout.currentIndex;
        LayoutTask task = new LayoutTask(9);
        task.first = layoutNode;
        task.second = layout;
        // The fence publishes the task's fields before layout.apply receives it.
        VarHandle.storeStoreFence();
        layout.apply(i, task);
    }

    public FillDrawStyle(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
