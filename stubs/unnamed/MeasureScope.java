// Stands in for the Compose UI: MeasureScope, in which a layout measures its children and reports
// its size with layout(...).
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** The scope of a layout's measurement. */
public interface MeasureScope extends IntrinsicMeasureScope {
    default MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return MeasureResult.of(width, height, alignmentLines, placementBlock);
    }
}
