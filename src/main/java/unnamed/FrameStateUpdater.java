/*
 * Pushes fresh render parameters to a SwipeDismissController and then brings its open state in
 * line with targetEnabled. invoke first publishes a new RenderParams as ctrl.callback. It then
 * moves the controller to a changed target, or, when the target is unchanged, a drag phase is
 * active and no animation was running, snaps back to it. flagState is set to false afterwards
 * unless wasAnimating is set.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;

import java.lang.invoke.VarHandle;

public final class FrameStateUpdater implements ActionProvider {
    public SwipeDismissController controller;
    public MutableValue flagState;
    public boolean wasAnimating;
    public View anchorView;
    public MutableValue titleState;
    public MutableValue subtitleState;
    public boolean visibilityFlag;
    public boolean targetEnabled;

    @Override
    public final Object invoke() {
        SwipeDismissController ctrl = this.controller;
        boolean targetEnabled = this.targetEnabled;
        RenderParams params = new RenderParams(2);
        params.titleState = this.titleState;
        params.subtitleState = this.subtitleState;
        params.anchorView = this.anchorView;
        params.visibilityFlag = this.visibilityFlag;
        // The fence makes the params fields visible before the params object is published through
        // ctrl.callback.
        VarHandle.storeStoreFence();
        // getClass throws a NullPointerException here if controller is null, before any controller
        // field is written.
        ctrl.getClass();
        ctrl.callback = params;
        // On a target change, snap when ctrl.requestedOpen already equals the target; otherwise release
        // toward it.
        if (targetEnabled != ctrl.enabled) {
            ctrl.enabled = targetEnabled;
            if (ColorTransformFactory.isEqual(ctrl.requestedOpen, targetEnabled)) {
                ctrl.requestedOpen = null;
                ctrl.snapToState(targetEnabled);
            } else {
                ctrl.animateToState(targetEnabled);
            }
        } else if (!this.wasAnimating && ctrl.attachmentTracker.phase != DragPhase.Idle) {
            ctrl.requestedOpen = null;
            ctrl.snapToState(targetEnabled);
        }
        if (!this.wasAnimating) {
            this.flagState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
