package unnamed;

import kotlin.Unit;

/**
 * A swipe controller's spring end (kind 8): the request is served, and the callback hears
 * whether the controller settled open.
 */
public final class ControllerCallback implements ActionProvider {
    public final int kind;
    public SwipeDismissController controller;

    public ControllerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        SwipeDismissController c = controller;
        c.requestedOpen = null;
        if (c.callback != null) {
            c.callback.invoke(Boolean.valueOf(c.progress.getValue() >= 0.5f));
        }
        return Unit.INSTANCE;
    }
}
