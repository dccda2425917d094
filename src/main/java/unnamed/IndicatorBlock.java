/*
 * Keeps the arguments of a menuIndicator call so the composition can rerun it; invoke replays the
 * stored fields with the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MenuComposables.menuIndicator (kind 0: the early exit, 1: the normal exit). */
public final class IndicatorBlock implements Function2 {
    public final int kind;
    public DpBox offset;
    public boolean pressed;
    public ZoneRegistry animation;
    public boolean visible;
    public ActionProvider onReset;

    public IndicatorBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The incoming changed value is ignored, and updateChangedFlags(1) is passed instead; both
        // kinds make the same call.
        MenuComposables.menuIndicator(offset, pressed, animation, visible, onReset, (Composer) composer, ChannelUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
