// Stands in for the Compose UI: the empty map of alignment lines a layout reports when it has none.
package unnamed;

import java.util.Collections;
import java.util.Map;

/** The empty alignment-line map, under both names the code reads it by. */
public final class AlignmentLines {
    public static final Map EMPTY = Collections.emptyMap();
    public static final Map NONE = EMPTY;

    private AlignmentLines() {
    }
}
