// Stands in for the Compose UI: HorizontalAlignmentLine, an alignment line that runs across the
// layout (a baseline), so its position is measured along the y axis.
package unnamed;

import kotlin.jvm.functions.Function2;

/** A horizontal alignment line. */
public class HorizontalAlignLine extends AlignLine {
    public HorizontalAlignLine(Function2 merger) {
        super(merger);
    }
}
