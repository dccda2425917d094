// Stands in for the Compose foundation: maybeCachedBoxMeasurePolicy and the content-less Box(modifier).
package unnamed;

/** Box measure policies and the empty Box. */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static BoxPolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier): a node with no children. */
    public static void box(Modifier2 modifier, Composer composer, int changed) {
        composer.startReusableNode();
        composer.createNode(LayoutNode.CONSTRUCTOR);
        NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, boxMeasurePolicy(LayoutConstants.topStart, false));
        NodeUpdater.set(LayoutConstants.setModifier, composer, modifier);
        composer.end(true);
    }
}
