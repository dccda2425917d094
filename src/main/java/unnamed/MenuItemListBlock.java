/*
 * Stores the arguments of one menuItemList call so that invoking the block repeats that call with
 * the same values when its recompose scope restarts.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MenuComposables.menuItemList, holding its resolved arguments and flags. */
public final class MenuItemListBlock implements Function2 {
    public Modifier2 modifier;
    public List items;
    public boolean interactive;
    public Callback2 onItemClick;
    public TargetChannel state;
    public CoroutineScope scope;
    public int maxLines;
    public HoverTarget hoverTarget;
    public Integer selectedIndex;
    public ActionProvider onFirstItemClick;
    /**
     * changed is the caller's change mask and defaults marks the parameters that took their
     * defaults; invoke passes defaults on untouched.
     */
    public int changed;
    public int defaults;

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Bit 1 is ORed into the stored mask before it goes through
        // ChannelUtils.updateChangedFlags, as this call's restart path requires.
        MenuComposables.menuItemList(modifier, items, interactive, onItemClick, state, scope, maxLines, hoverTarget,
                selectedIndex, onFirstItemClick, (Composer) composer, ChannelUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
