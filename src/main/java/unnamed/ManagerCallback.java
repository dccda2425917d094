package unnamed;

import android.view.accessibility.AccessibilityManager;

import kotlin.Unit;

/**
 * The sheet's touch-exploration watch (kind 11): while the effect lives, a listener keeps
 * touchExploration in step with the accessibility manager; the disposer it returns removes it.
 */
public final class ManagerCallback implements Callback2 {
    public final int kind;
    public AccessibilityManager manager;
    public MutableState touchExploration;

    public ManagerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        AccessibilityManager accessibility = manager;
        MutableState state = touchExploration;
        if (accessibility == null) {
            return (ActionProvider) () -> Unit.INSTANCE;
        }
        AccessibilityManager.TouchExplorationStateChangeListener listener = enabled -> state.setValue(enabled);
        accessibility.addTouchExplorationStateChangeListener(listener);
        return (ActionProvider) () -> {
            accessibility.removeTouchExplorationStateChangeListener(listener);
            return Unit.INSTANCE;
        };
    }
}
