package unnamed;

import kotlin.Unit;

/** A graphics-layer block (kind 1): the layer casts a shadow of elevation e. */
public final class FloatLambda implements Callback2 {
    public final int kind;
    public float e;

    public FloatLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((LayerScope) scope).shadowElevation = e;
        return Unit.INSTANCE;
    }
}
