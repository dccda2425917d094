// Stands in for androidx.core.viewtree: getParentOrViewTreeDisjointParent, the parent that a
// view-tree owner lookup climbs to (no disjoint parents are registered here, so the view's parent).
package unnamed;

import android.view.View;
import android.view.ViewParent;

/** The parent a view-tree lookup climbs to. */
public final class ViewTrees {
    private ViewTrees() {
    }

    public static ViewParent getParentOrViewTreeDisjointParent(View view) {
        return view.getParent();
    }
}
