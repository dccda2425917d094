// Stands in for androidx.navigationevent's NavigationEventProcessor (not served): the pending
// input, its priority and callback, the callbacks by priority and the transition state.
package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Tracks the back that is pending and which callback takes it. */
public class BackDispatcher {
    public BackCallback pendingInput;
    public int pendingPriority;
    public NavigationEventCallback pendingCallback;
    /** Idle, or in progress. */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(IdleState.instance);
    /** The callback that takes a back at each priority. */
    public final Map<Integer, NavigationEventCallback> callbacks = new HashMap<>();

    /** The callback at priority, or null. */
    public NavigationEventCallback callbackFor(int priority) {
        return callbacks.get(priority);
    }
}
