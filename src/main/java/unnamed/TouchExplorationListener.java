/*
 * Mirrors each touch exploration change from the accessibility manager into state as a Boolean, so
 * readers of state always see the latest flag.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public MutableValue state;

    @Override // android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean z) {
        this.state.setValue(Boolean.valueOf(z));
    }
}
