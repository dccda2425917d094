package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * One document request of the settings screen (export settings, import settings, export
 * diagnostics): starts the system document picker under its own request code and stays active
 * until the activity hands the result back and clears it.
 */
public final class ToggleState {
    public final Activity activity;
    public final int requestCode;
    public boolean active;

    public ToggleState(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    /** Starts the picker unless a request of this state is still open. */
    public final void launch(Intent intent) {
        if (active) {
            return;
        }
        active = true;
        activity.startActivityForResult(intent, requestCode);
    }
}
