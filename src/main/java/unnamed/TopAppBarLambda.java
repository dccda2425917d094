/*
 * Captures the settings of a top app bar scaffold as fields. When invoked with a composer, it
 * forwards all of them in one call to ComposeHelpersKt.TopAppBarScaffold and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopAppBarLambda implements Function2 {
    public float height;
    public ActionProvider actions;
    public boolean centered;
    public ActionProvider bodySlot;
    public boolean navigable;
    public ActionProvider fabSlot;
    public ScaffoldColors colors;
    public ActionProvider extraSlot;
    public ActionProvider floating;
    public ActionProvider navigationIcon;
    public ActionProvider snackbarSlot;
    public Modifier2 modifier;
    public String title;

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Modifier2 modifier = this.modifier;
        float height = this.height;
        String title = this.title;
        boolean navigable = this.navigable;
        ActionProvider navigationIcon = this.navigationIcon;
        ActionProvider actions = this.actions;
        ActionProvider floating = this.floating;
        ScaffoldColors colors = this.colors;
        ActionProvider bodySlot = this.bodySlot;
        ActionProvider fabSlot = this.fabSlot;
        ActionProvider snackbarSlot = this.snackbarSlot;
        boolean centered = this.centered;
        ActionProvider extraSlot = this.extraSlot;
        // The first argument must be a Composer. changed must be a non-null Integer, since it is
        // cast and null-checked, but the flags passed on come from updateChangedFlags(7) and not
        // from it.
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        ComposeHelpersKt.TopAppBarScaffold(modifier, height, title, navigable, navigationIcon, actions, floating, colors, bodySlot, fabSlot, snackbarSlot, centered, extraSlot, composer, ChannelUtils.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
