package unnamed;

import kotlin.jvm.functions.Function2;

public final class PairValueSetter extends SlotOperation {
    public static final PairValueSetter INSTANCE = new PairValueSetter(0, 2, 1);

    public PairValueSetter(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(ArgsHolder argsHolder, Measurer measurer, SlotTable layout2, LayoutNode layoutNode, ModifierChain modifierChain) {
        // Arg 0 is the value and arg 1 the setter block. measurer.recordCall takes them in the reverse
        // order.
        Object value = argsHolder.get(0);
        measurer.recordCall((Function2) argsHolder.get(1), value);
    }
}
