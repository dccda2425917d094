// Stands in for the Compose runtime tooling: the entries found for a value, and whether the
// composer was composing.
package unnamed;

import java.util.List;

/** Entries found and the composing flag. */
public class InspectionResult {
    public final List entries;
    public final boolean composing;

    public InspectionResult(List entries, boolean composing) {
        this.entries = entries;
        this.composing = composing;
    }
}
