package unnamed;

import kotlin.Unit;

/**
 * Draw blocks of the fading blur. Kind 12 records the content into the first blur node, shifted
 * by the effect's padding so the blur has room at the edges; kind 0 draws the renderer's backdrop
 * behind the coordinates (also ContentLayerDrawer's shadow layer).
 */
public final class RenderCallback implements Callback2 {
    public final int kind;
    public Object first;
    public Object second;

    public RenderCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        if (this.kind == 12) {
            AnimationState effect = (AnimationState) this.first;
            float padding = effect.padding;
            scope.getDrawContext().transform.translate(padding, padding);
            try {
                ((RenderCallback) this.second).invoke(scope);
            } finally {
                scope.getDrawContext().transform.translate(-padding, -padding);
            }
        } else {
            BackdropConsumer renderer = (BackdropConsumer) this.first;
            if (renderer != null) {
                renderer.drawBackdrop(scope, (Offset2) this.second);
            }
        }
        return Unit.INSTANCE;
    }
}
