package unnamed;

import kotlin.Unit;

/** A row's disposable effect (kind 13): when the row leaves, both of its animations stop. */
public final class AnimationPair implements Callback2 {
    public final int kind;
    public ZoneRegistry first;
    public ZoneRegistry second;

    public AnimationPair(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ZoneRegistry a = first;
        ZoneRegistry b = second;
        return (ActionProvider) () -> {
            a.stop();
            b.stop();
            return Unit.INSTANCE;
        };
    }
}
