// Stands in for the Compose UI: AndroidComposeViewAccessibilityDelegateCompat, which tracks the
// accessibility and focused virtual nodes and reports scrolls of the nodes they show.
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import java.util.HashMap;
import java.util.Map;

/** The accessibility delegate of a compose view. */
public class LayoutHost {
    public final View view;
    public final Map<Integer, PlaceableInfo> nodes = new HashMap<>();
    public int firstTrackedId = Integer.MIN_VALUE;
    public int secondTrackedId = Integer.MIN_VALUE;
    public AccessibilityHandle firstTrackedInfo;
    public AccessibilityHandle secondTrackedInfo;
    public final Map<Integer, AnimatedValue> horizontalRanges = new HashMap<>();
    public final Map<Integer, AnimatedValue> verticalRanges = new HashMap<>();

    public LayoutHost(View view) {
        this.view = view;
    }

    /** The virtual id that accessibility sees for a semantics id (the root is reported as -1). */
    public int resolveId(int id) {
        return id == 1 ? -1 : id;
    }

    /** The semantics nodes currently shown, by id. */
    public Map<Integer, PlaceableInfo> currentNodes() {
        return nodes;
    }

    /** The node's bounds on screen. */
    public Rect boundsOf(PlaceableInfo info) {
        return new Rect(info.adjustedBounds);
    }

    /** Reports that the node's content scrolled. */
    public void notifyScrolled(LayoutNode layoutNode) {
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SCROLLED);
    }
}
