// Stands in for the Compose UI: AlignmentLine, a line a layout reports to its parents (a
// baseline), with the merger that combines the positions several children report for it.
package unnamed;

import kotlin.jvm.functions.Function2;

/** An alignment line and how two reported positions merge. */
public class AlignLine {
    public final Function2 merger;

    public AlignLine(Function2 merger) {
        this.merger = merger;
    }
}
