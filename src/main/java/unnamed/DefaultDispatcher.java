/*
 * A SlotOperation whose apply only calls layout.reset() and ignores its other arguments; DEFAULT
 * is one shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class DefaultDispatcher extends SlotOperation {
    public static final DefaultDispatcher DEFAULT = new DefaultDispatcher(0, 0, 3);

    public DefaultDispatcher(int priority, int deadline, int schedulerCode) {
        super(priority, deadline, schedulerCode);
    }
    @Override
    public final void apply(ArgsHolder argsHolder, Measurer measurer, SlotTable layout, LayoutNode layoutNode, ModifierChain chain)
    {
        layout.reset();
    }
}
