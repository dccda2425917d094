/*
 * Callback that, invoked with a RenderScope, releases its TargetHandle and returns Unit; all three
 * switch branches do the same thing.
 */
package unnamed;

import kotlin.Unit;

public final class ActionCallback implements Callback2 {

    public final int kind;
    public TargetHandle target;

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        TargetHandle targetHandle = this.target;
        ((RenderScope) obj).getClass();
        switch (i) {
            case 0:
                targetHandle.release();
                return unit;
            case 1:
                targetHandle.release();
                return unit;
            default:
                targetHandle.release();
                return unit;
        }
    }

    public ActionCallback(int i) {
        this.kind = i;
    }
}
