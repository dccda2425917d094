/*
 * Holds one top-bar call's arguments so the composer can run that call again when its group
 * restarts, passing the stored values back unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of TopBarBackdrop.topBarBackdrop, holding its resolved arguments. */
public final class TopBarRestart implements Function2 {
    public Modifier2 modifier;
    public BackdropConsumer backdrop;
    public float radius;
    public float spread;
    public float spacing;
    public float alpha;
    public long color;
    public boolean dark;
    public ActionProvider action;
    public ItemBuilder content;

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed mask is rebuilt from 1 rather than taken from the changed argument.
        TopBarBackdrop.topBarBackdrop(modifier, backdrop, radius, spread, spacing, alpha, color, dark, action, content, (Composer) composer, ChannelUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
