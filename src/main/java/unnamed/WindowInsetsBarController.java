package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsBarController extends BoundsPair {
    /**
     * The mask limits the change to that one appearance bit, so other flags keep their current
     * values.
     */
    @Override // unnamed.BoundsPair
    public final void setLightNavigationBars(boolean z) {
        ((WindowInsetsController) this.insetsController).setSystemBarsAppearance(z ? 8 : 0, 8);
    }

    @Override // unnamed.BoundsPair
    public final void setLightStatusBars(boolean z) {
        ((WindowInsetsController) this.insetsController).setSystemBarsAppearance(z ? 16 : 0, 16);
    }

    public WindowInsetsBarController(Window window) {
        super(window);
    }
}
