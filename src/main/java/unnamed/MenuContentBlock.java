package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of MenuComposables.menuContent: calls it again with the arguments it was
 * installed with. Kind 0 is installed on the cascading early exit, kind 1 on the normal exit.
 */
public final class MenuContentBlock implements Function2 {
    public final int kind;
    public boolean expanded;
    public ActionProvider onDismissRequest;
    public ArrayList items;
    public Callback2 onItemClick;
    public Modifier2 modifier;
    public WindowConfig properties;
    public MenuController menuController;
    public int maxLines;
    public boolean shadowEnabled;

    public MenuContentBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        MenuComposables.menuContent(expanded, onDismissRequest, items, onItemClick, modifier, properties, menuController,
                maxLines, shadowEnabled, (Composer) composer, ChannelUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
