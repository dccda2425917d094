// Stands in for androidx.navigationevent's OnBackInvokedInput callback (not served): the platform
// OnBackInvokedCallback that hands a back to its input (owner), which completes it.
package unnamed;

import android.window.OnBackInvokedCallback;

/** The platform callback of an ApiBackCallback. */
public class BackCallbackAdapter implements OnBackInvokedCallback {
    public ApiBackCallback owner;

    @Override
    public void onBackInvoked() {
        owner.remove();
    }
}
