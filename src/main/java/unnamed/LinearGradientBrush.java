package unnamed;

import java.util.List;

/**
 * A linear gradient: its colours, their stops (null for even spacing) and the start and end
 * points (two floats packed, x in the high 32 bits).
 */
public final class LinearGradientBrush extends BrushBase {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public LinearGradientBrush(List colors, List stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }
}
