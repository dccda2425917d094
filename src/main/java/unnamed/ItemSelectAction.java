/*
 * Reports a chosen menu item: invoke finds the item's position in target.items and passes target
 * and that index to the handler currently held in handlerState. Both kinds do the same.
 */
package unnamed;

import kotlin.Unit;

public final class ItemSelectAction implements Callback2 {

    public final int kind;
    public HoverTarget target;
    /**
     * Read on every invoke, so replacing its value changes which handler runs next.
     */
    public MutableValue handlerState;

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                HoverTarget hoverTarget = this.target;
                MutableValue handlerSource = this.handlerState;
                MenuItemData menuItemData = (MenuItemData) obj;
                menuItemData.getClass();
                ((IndexedHandler) (Delegate) handlerSource.getValue()).invoke(hoverTarget, hoverTarget.items.indexOf(menuItemData));
                return unit;
            default:
                HoverTarget hoverTarget2 = this.target;
                MutableValue handlerSource2 = this.handlerState;
                MenuItemData menuItemData2 = (MenuItemData) obj;
                menuItemData2.getClass();
                ((IndexedHandler) (Delegate) handlerSource2.getValue()).invoke(hoverTarget2, hoverTarget2.items.indexOf(menuItemData2));
                return unit;
        }
    }

    public ItemSelectAction(int i) {
        this.kind = i;
    }
}
