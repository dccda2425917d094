package unnamed;

import kotlin.Unit;

/** A draw block that adds nothing: kind 2 draws the node's own content alone. */
public final class EmptyDrawBlock implements Callback2 {
    public final int kind;

    public EmptyDrawBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((NodeDrawScope) scope).drawContent();
        return Unit.INSTANCE;
    }
}
