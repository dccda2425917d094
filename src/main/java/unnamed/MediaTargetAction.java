/*
 * Callback that forwards a string to sink.logState, tagged "media" when kind is 1 and "target" for
 * every other kind.
 */
package unnamed;

import kotlin.Unit;

public final class MediaTargetAction implements Callback2 {
    public final int kind;
    /**
     * Must be assigned before invoke runs, because it is dereferenced without a null check.
     */
    public CapsuleController sink;

    public MediaTargetAction(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        CapsuleController sink = this.sink;
        String string2 = (String) object;
        switch (n) {
            case 0: {
                sink.logState("target", string2);
                return unit;
            }
            case 1: {
                sink.logState("media", string2);
                return unit;
            }
            default: {
                sink.logState("target", string2);
                return unit;
            }
        }
    }
}
