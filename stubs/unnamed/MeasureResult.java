// Stands in for the Compose UI: MeasureResult, a layout's size, alignment lines and the block that
// places its children.
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** The result of measuring a layout. */
public interface MeasureResult {
    int width();

    int height();

    Map alignmentLines();

    /** Runs the placement block in scope. */
    void placeChildren(PlacementContext scope);

    /** A result of the given size that places through placementBlock. */
    static MeasureResult of(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return new MeasureResult() {
            @Override
            public int width() {
                return width;
            }

            @Override
            public int height() {
                return height;
            }

            @Override
            public Map alignmentLines() {
                return alignmentLines;
            }

            @Override
            public void placeChildren(PlacementContext scope) {
                placementBlock.invoke(scope);
            }
        };
    }
}
