package unnamed;

public final class NoOpDrawStyle extends LayoutModifier {
    public static final NoOpDrawStyle DEFAULT = new NoOpDrawStyle(0, 0, 3);

    @Override
    public final void execute(ArgsHolder args, Measurer measurer, Layout2 layout, LayoutNode layoutNode, ModifierChain modifierChain) {
        // Does no layout work and only marks the measurer complete.
        measurer.complete();
    }

    public NoOpDrawStyle(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
