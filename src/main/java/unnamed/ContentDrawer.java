package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The block a large surface records into its layer (kind 1): the content of the scope it draws for.
 */
public final class ContentDrawer implements Function1<Object, Object> {
    public final int kind;
    public NodeDrawScope scope;

    public ContentDrawer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layerScope) {
        this.scope.drawContent();
        return Unit.INSTANCE;
    }
}
