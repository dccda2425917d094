/*
 * Slot operation that writes a list into measurer at consecutive indices, starting from the index
 * held in argument 0.
 */
package unnamed;

import java.util.List;

public final class ListElementsCopier extends SlotOperation {
    public static final ListElementsCopier INSTANCE = new ListElementsCopier(0, 2, 1);

    public ListElementsCopier(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(ArgsHolder argsHolder, Measurer measurer, SlotTable layout2, LayoutNode layoutNode, ModifierChain modifierChain) {
        int i = ((IntHolder) argsHolder.get(0)).value;
        List list = (List) argsHolder.get(1);
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            Object obj = list.get(i2);
            int i3 = i + i2;
            // Each element is inserted and then updated at the same index. With start 4 and list
            // [a, b], index 4 gets a and index 5 gets b; an empty list does nothing.
            measurer.insertValue(i3, obj);
            measurer.updateValue(i3, obj);
        }
    }
}
