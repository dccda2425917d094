// Stands in for the Compose runtime: CompositionImpl as the recomposer sees it, its slot table and
// the scopes invalidated in it.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** A composition known to a recomposer. */
public class TrackedComposition {
    public final SlotTable table = new SlotTable();
    public final Set<RecomposeScope> invalidations = new LinkedHashSet<>();

    /** Marks scope for recomposition. */
    public void invalidate(RecomposeScope scope, Object instance) {
        invalidations.add(scope);
    }
}
