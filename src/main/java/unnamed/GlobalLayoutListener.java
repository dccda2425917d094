package unnamed;

import android.view.ViewTreeObserver;

/**
 * A layout pass of the capsule host schedules a render.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public CapsuleController controller;

    @Override
    public final void onGlobalLayout() {
        this.controller.scheduleRender();
    }
}
