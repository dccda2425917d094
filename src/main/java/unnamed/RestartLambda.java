package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of MutationPolicy.DrawBrush (kind 2): recomposes it with the arguments it was
 * first called with.
 */
public final class RestartLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public MutationPolicy receiver;
    public long color;
    public TextStyle style;
    public ItemBuilder content;
    public int changed;

    public RestartLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        receiver.DrawBrush(color, style, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
