package unnamed;

import kotlin.Unit;

/** A swipe controller's spring update (kind 1): each value becomes the controller's offset. */
public final class ControllerAction implements Callback2 {
    public final int kind;
    public SwipeDismissController controller;

    public ControllerAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        controller.updateOffset(((Number) value).floatValue(), false);
        return Unit.INSTANCE;
    }
}
