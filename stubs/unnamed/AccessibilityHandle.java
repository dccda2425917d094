// Stands in for the Compose UI: the accessibility node info of a tracked virtual node.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Wraps a node info. */
public class AccessibilityHandle {
    public final AccessibilityNodeInfo info;

    public AccessibilityHandle(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
