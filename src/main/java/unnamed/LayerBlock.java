package unnamed;

import kotlin.Unit;

/**
 * The sheet surface's layer: scaled and faded by the show/hide animation, and moved down by
 * offset (or fallbackOffset before the sheet has been measured).
 */
public final class LayerBlock implements Callback2 {
    public float scale;
    public Float offset;
    public float alpha;
    public float fallbackOffset;

    @Override
    public Object invoke(Object scopeArg) {
        LayerScope scope = (LayerScope) scopeArg;
        scope.setScaleX(scale);
        scope.setScaleY(scale);
        scope.setAlpha(alpha);
        scope.setTranslationY(offset != null ? offset : fallbackOffset);
        return Unit.INSTANCE;
    }
}
