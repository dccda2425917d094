// Stands in for the Compose runtime: the error context of applied operations, here the parent's
// critical ranges that a child listing is merged with.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The ranges of a parent and whether its listing is complete. */
public class ModifierChain {
    public final List ranges = new ArrayList();
    public boolean complete;

    /** The parent's ranges; the caller rebases the first one on minIndex. */
    public List rangesFrom(Integer minIndex) {
        return new ArrayList(ranges);
    }

    public boolean isComplete() {
        return complete;
    }
}
