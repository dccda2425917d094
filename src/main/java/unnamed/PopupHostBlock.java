/*
 * Stores every argument of one MenuComposables.menuPopupHost call, with its change flags and
 * defaults mask, so the call can be made again. invoke repeats it with the stored values and the
 * composer it is given, then returns Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of MenuComposables.menuPopupHost, with its resolved arguments and flags. Kind 1
 * is installed on the collapsed early exit, kind 0 on the normal exit.
 */
public final class PopupHostBlock implements Function2 {
    public final int kind;
    public boolean expanded;
    public PanelAnimator animator;
    public FlingPhysics physics;
    public MenuController menuController;
    public ActionProvider onDismissRequest;
    public PlacementProvider placement;
    public long background;
    public Modifier2 menuModifier;
    public WindowConfig properties;
    public Modifier2 modifier;
    public boolean overlapAnchor;
    public Modifier2 contentModifier;
    public ActionProvider onPositionChange;
    public Callback2 onOffsetChange;
    public ScrollConfig scrollConfig;
    public Callback2 onOutsideClick;
    public CoroutineScope scope;
    public Slop slop;
    public boolean autoDismiss;
    public ItemBuilder content;
    /**
     * changed and changed1 are the call's two change-flag words, and defaults is its
     * default-parameter mask.
     */
    public int changed;
    public int changed1;
    public int defaults;

    public PopupHostBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The flags argument passed to invoke is ignored. The stored first word gets its low bit
        // set before updateChangedFlags, the second word goes through as stored, and defaults is
        // passed unchanged.
        MenuComposables.menuPopupHost(expanded, animator, physics, menuController, onDismissRequest, placement, background,
                menuModifier, properties, modifier, overlapAnchor, contentModifier, onPositionChange, onOffsetChange,
                scrollConfig, onOutsideClick, scope, slop, autoDismiss, content, (Composer) composer,
                ChannelUtils.updateChangedFlags(changed | 1), ChannelUtils.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
