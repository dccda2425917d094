package unnamed;

import java.lang.invoke.VarHandle;

/** The kit's painted panel; PaintParamsRunner is its restart block. */
public final class PaintPanel {
    private PaintPanel() {
    }

    /** The paint a panel is drawn with: its brush at alpha. */
    public static final class Paint implements Modifier2 {
        public final BrushBase brush;
        public final float alpha;

        public Paint(BrushBase brush, float alpha) {
            this.brush = brush;
            this.alpha = alpha;
        }
    }

    /**
     * One box node clipped to shape and painted with brush at alpha, taking onClick while enabled,
     * with content composed inside it. active, scale and offset are handed through to the restart
     * block.
     */
    public static final void render(ActionProvider onClick, Modifier2 modifier, boolean enabled, boolean active, float alpha,
            float scale, float offset, PlacementProvider shape, BrushBase brush, ItemBuilder content, Composer composer,
            int changed, int changed1) {
        composer.startRestartGroup(-1049338414);
        if (composer.shouldExecute(changed & 1, true)) {
            Modifier2 panel = MenuWidgets.clickable(ComposeUtils.clip(modifier, shape), null, enabled, null, onClick, 0)
                    .then(new Paint(brush, alpha));
            composer.startReusableNode();
            composer.createNode(LayoutNode.CONSTRUCTOR);
            NodeUpdater.set(LayoutConstants.setMeasurePolicy, composer, BoxLayouts.boxMeasurePolicy(LayoutConstants.topStart, false));
            NodeUpdater.set(LayoutConstants.setModifier, composer, panel);
            content.invoke(composer, Integer.valueOf(0));
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            PaintParamsRunner block = new PaintParamsRunner();
            block.paintState = onClick;
            block.paintOptions = modifier;
            block.enabled = enabled;
            block.active = active;
            block.alpha = alpha;
            block.scale = scale;
            block.offset = offset;
            block.shape = shape;
            block.brush = brush;
            block.filter = content;
            block.width = changed;
            block.height = changed1;
            VarHandle.storeStoreFence();
            restart.block = block;
        }
    }
}
