package unnamed;

import kotlin.Unit;

/**
 * A row's click: clears the pressed row, runs the first row's own action when it has one, and
 * otherwise hands the row's item to onItemClick.
 */
public final class MenuActionsHolder implements ActionProvider {
    public ActionProvider onClick;
    public Callback2 onItemClick;
    public MenuItemData item;
    public NullableIntState pressedIndex;

    @Override
    public Object invoke() {
        pressedIndex.setValue(null);
        if (onClick != null) {
            onClick.invoke();
        } else {
            onItemClick.invoke(item);
        }
        return Unit.INSTANCE;
    }
}
