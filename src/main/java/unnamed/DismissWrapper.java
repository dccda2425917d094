package unnamed;

import kotlin.Unit;

/**
 * A selector menu's item click (kind 1): closes the menu (f, the expanded state) and hands the
 * chosen item's index to the selector's callback e.
 */
public final class DismissWrapper implements Callback2 {
    public final int kind;
    public Callback2 e;
    public MutableValue f;

    public DismissWrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        MenuItemData data = (MenuItemData) item;
        f.setValue(Boolean.FALSE);
        e.invoke(data.value);
        return Unit.INSTANCE;
    }
}
