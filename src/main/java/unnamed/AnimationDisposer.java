package unnamed;

import kotlin.Unit;

/** The indicator's disposable effect (kind 1): when it leaves, its animation is stopped. */
public final class AnimationDisposer implements Callback2 {
    public final int kind;
    public ZoneRegistry animation;

    public AnimationDisposer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ZoneRegistry stopped = animation;
        return (ActionProvider) () -> {
            stopped.stop();
            return Unit.INSTANCE;
        };
    }
}
