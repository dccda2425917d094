package unnamed;

public final class PairValueSetter extends LayoutModifier {
    public static final PairValueSetter INSTANCE = new PairValueSetter(0, 2, 1);

    public PairValueSetter(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(ArgsHolder argsHolder, Measurer measurer, Layout2 layout2, LayoutNode layoutNode, ModifierChain modifierChain) {
        // Arg 0 is the value and arg 1 the setter block. measurer.set takes them in the reverse
        // order.
        Object value = argsHolder.get(0);
        measurer.set((SuspendFunction2) argsHolder.get(1), value);
    }
}
