package unnamed;

import kotlin.Unit;

/**
 * Records one blur pass: draws the source layer (the previous pass) into the scope.
 */
public final class LayerDrawCallback implements Callback2 {
    public final int kind;
    public RenderNode2 source;

    public LayerDrawCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope.drawLayer((DrawScope) obj, this.source);
        return Unit.INSTANCE;
    }
}
