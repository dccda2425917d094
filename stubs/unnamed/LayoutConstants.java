// Stands in for the Compose UI: Alignment's constants and ComposeUiNode's setters (SetMeasurePolicy,
// SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier) that a layout node gets.
package unnamed;

import kotlin.Unit;

/** Alignments and the layout-node setters. */
public final class LayoutConstants {
    public static final HorizontalAlignment alignStart = new HorizontalAlignment(-1.0f);
    public static final VerticalAlignment centerVertically = new VerticalAlignment(0.0f);
    public static final BoxAlignment topStart = new BoxAlignment(-1.0f, -1.0f);

    public static final NodeSetter setMeasurePolicy = (node, value) -> {
        ((LayoutNode) node).measurePolicy = value;
        return Unit.INSTANCE;
    };
    public static final NodeSetter setLocalMap = (node, value) -> {
        ((LayoutNode) node).compositionLocalMap = (PersistentStateMap) value;
        return Unit.INSTANCE;
    };
    public static final NodeSetter setKeyHash = (node, value) -> {
        ((LayoutNode) node).compositeKeyHash = (Integer) value;
        return Unit.INSTANCE;
    };
    public static final NodeSetter setModifier = (node, value) -> {
        ((LayoutNode) node).modifier = (Modifier2) value;
        return Unit.INSTANCE;
    };

    private LayoutConstants() {
    }
}
