/*
 * Toggles light status and navigation bar appearance through a WindowInsetsController. Each setter
 * passes its flag as the mask, so only that bit changes: true sets it, false clears it, and other
 * appearance bits stay.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsBarController extends BoundsPair {
    @Override // unnamed.BoundsPair
    public final void setLightNavigationBars(boolean z) {
        ((WindowInsetsController) this.insetsController).setSystemBarsAppearance(z ? WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS : 0,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    @Override // unnamed.BoundsPair
    public final void setLightStatusBars(boolean z) {
        ((WindowInsetsController) this.insetsController).setSystemBarsAppearance(z ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public WindowInsetsBarController(Window window) {
        super(window);
    }
}
