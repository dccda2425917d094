// Stands in for the Compose UI: the child visitor of AlignmentLines.recalculate (kind 2), which
// gathers each child's alignment lines into its parent's tracker.
package unnamed;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;

/** Hands the tracker each line a child reports, mapped from the child's inner layer. */
public final class ChildVisitor implements Callback2 {
    public final int kind;
    public RenderScopeTracker tracker;

    public ChildVisitor(int kind) {
        this.kind = kind;
    }

    /** A dirty child is refreshed first, so its own lines are current. */
    @Override
    public Object invoke(Object child) {
        ScopeNode node = (ScopeNode) child;
        RenderScopeTracker childTracker = node.tracker();
        if (childTracker.dirty) {
            childTracker.refresh();
        }
        for (Object entry : new ArrayList<>(childTracker.valuesByKey.entrySet())) {
            Map.Entry line = (Map.Entry) entry;
            tracker.accumulate((AlignLine) line.getKey(), ((Number) line.getValue()).intValue(), node.innerLayer());
        }
        return Unit.INSTANCE;
    }
}
