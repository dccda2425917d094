package unnamed;

import kotlin.Unit;

/** A list's onPositioned (kind 1): the hover target, if any, learns the list's coordinates. */
public final class HoverTargetUpdater implements Callback2 {
    public final int kind;
    public HoverTarget target;

    public HoverTargetUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        if (target != null) {
            target.coordinates = (Offset2) coordinates;
        }
        return Unit.INSTANCE;
    }
}
