/*
 * Two-argument function that re-runs PaintPanel.render with the stored parameters and the composer
 * it receives; the second argument is unboxed but its value is not used.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PaintParamsRunner implements Function2 {
    public ActionProvider paintState;
    public Modifier2 paintOptions;
    public boolean enabled;
    public boolean active;
    public float alpha;
    public float scale;
    public float offset;
    public PlacementProvider shape;
    public BrushBase brush;
    public ItemBuilder filter;
    public int width;
    public int height;

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // width, with its lowest bit forced on, and height pass through updateChangedFlags as the
        // two trailing flag arguments.
        PaintPanel.render(paintState, paintOptions, enabled, active, alpha, scale, offset, shape, brush, filter, (Composer) composer, ChannelUtils.updateChangedFlags(width | 1), ChannelUtils.updateChangedFlags(height));
        return Unit.INSTANCE;
    }
}
