// Stands in for the Compose runtime: Operation, one recorded slot-table change with its counts of
// int and object arguments.
package unnamed;

/** A recorded change; subclasses override the apply form they are called with. */
public abstract class SlotOperation {
    public final int ints;
    public final int objects;

    public SlotOperation(int ints, int objects) {
        this.ints = ints;
        this.objects = objects;
    }

    public SlotOperation(int ints, int objects, int kind) {
        this(ints, objects);
    }

    public SlotRef slotOf(ArgsHolder args) {
        return null;
    }

    public void apply(ArgsHolder args, Measurer applier, SlotTable slots, LayoutNode rememberManager, ModifierChain errorContext) {
    }

    public void apply(ArgsHolder args, NodeApplier applier, SlotTable slots, LayoutNode rememberManager, ModifierChain errorContext) {
    }
}
