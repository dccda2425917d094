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
        // ctrl.action.
        VarHandle.storeStoreFence();
        ctrl.getClass();
        ctrl.action = params;
        // On a target change, snap when ctrl.enabled already equals the target; otherwise release
        // toward it.
        if (targetEnabled != ctrl.attached) {
            ctrl.attached = targetEnabled;
            if (ColorTransformFactory.isEqual(ctrl.enabled, targetEnabled)) {
                ctrl.enabled = null;
                ctrl.snapTo(targetEnabled);
            } else {
                ctrl.release(targetEnabled);
            }
        } else if (!this.wasAnimating && ctrl.dragState.state != WorkState.Idle) {
            ctrl.enabled = null;
            ctrl.snapTo(targetEnabled);
        }
        // flagState is reset only after a non-animating run.
        if (!this.wasAnimating) {
            this.flagState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
