package unnamed;

import kotlin.Unit;

/**
 * Records the blur target: the node's backdrop, blurred, shifted by the overflow that the target
 * grows by on each side.
 */
public final class BlurCallback implements Callback2 {
    public final int kind;
    public int first;
    public BlurEffectNode second;
    public Offset2 third;

    public BlurCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        float overflow = this.first;
        BlurEffectNode node = this.second;
        RenderCallback backdrop = new RenderCallback(0);
        backdrop.first = node.renderer;
        backdrop.second = this.third;
        scope.getDrawContext().transform.translate(overflow, overflow);
        try {
            node.drawBlurred(scope, backdrop);
        } finally {
            scope.getDrawContext().transform.translate(-overflow, -overflow);
        }
        return Unit.INSTANCE;
    }
}
