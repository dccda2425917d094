package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MenuComposables.menuItem: one row with its selection, enabled key and click. */
public final class MenuItemBlock implements Function2 {
    public MenuItemData item;
    public boolean isSelected;
    public boolean enabledKey;
    public ActionProvider onClick;

    @Override
    public final Object invoke(Object composer, Object changed) {
        MenuComposables.menuItem(item, isSelected, enabledKey, onClick, (Composer) composer, ChannelUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
