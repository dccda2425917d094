package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The scaffold's bar slot content: kind 1 composes the top bar, kind 2 the bottom bar. slot is
 * the scaffold's fourth argument, handed along with the bar.
 */
public final class ScaffoldBarContent implements Function2 {
    public final int kind;
    public Object slot;
    public TrackedLambda bar;

    public ScaffoldBarContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            bar.invoke(c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
