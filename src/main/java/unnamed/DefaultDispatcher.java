package unnamed;

public final class DefaultDispatcher extends LayoutModifier {
    public static final DefaultDispatcher DEFAULT = new DefaultDispatcher(0, 0, 3);

    public DefaultDispatcher(int priority, int deadline, int schedulerCode) {
        super(priority, deadline, schedulerCode);
    }
    @Override
    public final void apply(ArgsHolder argsHolder, Measurer measurer, Layout2 layout, LayoutNode layoutNode, ModifierChain chain)
    {
        // Only layout is touched; all other arguments are ignored.
        layout.reset();
    }
}
