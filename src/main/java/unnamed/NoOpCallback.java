package unnamed;

import kotlin.Unit;

/** A callback that ignores its argument (kind 25: the popup's default onOffsetChange). */
public final class NoOpCallback implements Callback2 {
    public final int kind;

    public NoOpCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
