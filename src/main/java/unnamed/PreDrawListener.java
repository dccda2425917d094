package unnamed;

import android.view.ViewTreeObserver;

/**
 * Before the host draws, a render is scheduled while no capsule is bound or the bound one is not
 * shown; a shown bound capsule redraws through its own hooks.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public CapsuleController controller;

    @Override
    public final boolean onPreDraw() {
        CapsuleBinding binding = this.controller.capsule;
        if (binding == null || !binding.host.isShown()) {
            this.controller.scheduleRender();
        }
        return true;
    }
}
