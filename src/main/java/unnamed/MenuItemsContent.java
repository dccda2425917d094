package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The single-level menu's popup content: its rows, all clickable, sharing the menu's state. */
public final class MenuItemsContent implements Function2 {
    public List items;
    public boolean expanded;
    public Callback2 onItemClick;
    public TargetChannel state;
    public int maxLines;

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Defaults 0x701: modifier, hoverTarget, selectedIndex and onFirstItemClick take theirs.
        MenuComposables.menuItemList(null, items, expanded, onItemClick, state, ComposeExtras.rememberPointer(composer), maxLines, null, null, null, composer, 0, 0x701);
        return Unit.INSTANCE;
    }
}
