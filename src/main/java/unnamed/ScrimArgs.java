/*
 * Calls SheetDialogs.sheetSurface again with its stored arguments on the composer it is handed
 * when the composition restarts that call, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SheetDialogs.sheetSurface, holding every argument of the call. */
public final class ScrimArgs implements Function2 {
    public Modifier2 modifier;
    public BackdropConsumer backdrop;
    public SheetStyle style;
    public PlacementProvider shape;
    public ShadowShaderBuilder shadow;
    public boolean drawShadow;
    public float elevation;
    public float shadowRadius;
    public float scale;
    public Float offset;
    public float fallbackOffset;
    public float alpha;
    public Callback2 onPlaced;
    public ItemBuilder content;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming changed value is ignored: flags of 1 go through updateChangedFlags, and the
        // arguments keep the order of sheetSurface's parameters.
        SheetDialogs.sheetSurface(modifier, backdrop, style, shape, shadow, drawShadow, elevation, shadowRadius, scale, offset,
                fallbackOffset, alpha, onPlaced, content, (Composer) composer, ChannelUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
