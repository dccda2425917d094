package unnamed;

import java.lang.invoke.VarHandle;

/** The kit's content box, composed in a box scope; DrawInvoker is its restart block. */
public final class ContentComposables {
    private ContentComposables() {
    }

    /** The fill a content box is drawn with: its colour, packed. */
    public static final class Fill implements Modifier2 {
        public final long color;

        public Fill(long color) {
            this.color = color;
        }
    }

    /**
     * One box node, filled with color's fill when filled and else left clear, clipped to its bounds
     * when clip.
     */
    public static final void Content(ContentScope scope, boolean clip, ContentColor color, boolean filled, ContentState state,
            Composer composer, int changed) {
        composer.startRestartGroup(-1287651830);
        if (composer.shouldExecute(changed & 1, true)) {
            Modifier2 modifier = filled ? new Fill(color.fill) : ModifierCompanion.INSTANCE;
            BoxLayouts.box(clip ? ComposeUtils.clip(modifier, PathFactories.DEFAULT) : modifier, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            DrawInvoker block = new DrawInvoker(0);
            block.scope = scope;
            block.clip = clip;
            block.color = color;
            block.filled = filled;
            block.state = state;
            VarHandle.storeStoreFence();
            restart.block = block;
        }
    }
}
