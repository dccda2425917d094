package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Content lambdas that compose nothing: kind 8 is the settings scaffold's floating-action slot. */
public final class ComposableBody implements Function2 {
    public final int kind;

    public ComposableBody(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = (Integer) changed;
        Composer c = (Composer) composer;
        if (!c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
