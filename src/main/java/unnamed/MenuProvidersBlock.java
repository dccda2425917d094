/*
 * Carries the arguments of one menuProviders call into either of the two lambdas that call needs,
 * with kind choosing which call invoke makes.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0: the content menuProviders composes inside its style locals, the menu itself. Kind 1:
 * menuProviders' restart block.
 */
public final class MenuProvidersBlock implements Function2 {
    public final int kind;
    public Modifier2 modifier;
    public boolean expanded;
    public ActionProvider onDismissRequest;
    public ArrayList items;
    public Callback2 onItemClick;
    /**
     * Only the kind 1 restart call passes style on; kind 0 leaves it unused.
     */
    public CouiMenuStyle style;
    public WindowConfig properties;
    public MenuController menuController;
    public int maxLines;

    public MenuProvidersBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 0) {
            // The menu content is composed with shadowEnabled always true and a change mask of 0.
            MenuComposables.menuContent(expanded, onDismissRequest, items, onItemClick, modifier, properties, menuController, maxLines, true, (Composer) composer, 0);
        } else {
            // The restart call passes every stored argument back unchanged, with
            // updateChangedFlags(1) as the other restart blocks here use.
            MenuComposables.menuProviders(modifier, expanded, onDismissRequest, items, onItemClick, style, properties, menuController, maxLines, (Composer) composer, ChannelUtils.updateChangedFlags(1));
        }
        return Unit.INSTANCE;
    }
}
