package unnamed;

import kotlin.Unit;

/** The popup's default outside-click handler (kind 0): the touch outside dismisses the menu. */
public final class DismissCallback implements Callback2 {
    public final int kind;
    public ActionProvider onDismiss;

    public DismissCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object position) {
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
