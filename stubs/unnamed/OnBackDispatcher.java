// Stands in for androidx.navigationevent's NavigationEventDispatcher (not served): its inputs,
// whether it is active, its processor (backDispatcher) and its fallback.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Dispatches back events from its inputs. */
public class OnBackDispatcher {
    public boolean active = true;
    public BackDispatcher backDispatcher = new BackDispatcher();
    public CallbackUnregistrar fallback;
    public final List<BackCallback> inputs = new ArrayList<>();

    /** Tells each input whether this dispatcher is active. */
    public void refresh() {
        for (BackCallback input : inputs) {
            input.setEnabled(active);
        }
    }
}
