/*
 * A slot operation whose apply ignores the node and layout and only calls recordUp on the
 * measurer.
 */
package unnamed;

public final class NoOpDrawStyle extends SlotOperation {
    public static final NoOpDrawStyle DEFAULT = new NoOpDrawStyle(0, 0, 3);

    @Override
    public final void apply(ArgsHolder args, Measurer measurer, SlotTable layout, LayoutNode layoutNode, ModifierChain modifierChain) {
        measurer.recordUp();
    }

    public NoOpDrawStyle(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
