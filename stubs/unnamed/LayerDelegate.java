// Stands in for the Compose UI: LookaheadDelegate, the lookahead side of a node coordinator as the
// lookahead alignment lines read it: its measure result and its position (two ints packed).
package unnamed;

import java.util.Map;

/** A coordinator's lookahead measure result and position. */
public class LayerDelegate implements AlignedPlaceable {
    public MeasureResult measureResult;
    public long position;

    public MeasureResult measureResult() {
        return measureResult;
    }

    /** The line's position in the measure result, or Integer.MIN_VALUE when it reports none. */
    @Override
    public int alignmentValue(AlignLine line) {
        Map lines = measureResult.alignmentLines();
        Object value = lines.get(line);
        return value instanceof Number ? ((Number) value).intValue() : Integer.MIN_VALUE;
    }
}
