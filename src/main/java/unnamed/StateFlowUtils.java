package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Builds state flows, over kotlinx.coroutines.
 */
public final class StateFlowUtils {

    private StateFlowUtils() {
    }

    /** A state flow holding initialValue. */
    public static final MutableStateFlow mutableStateFlow(Object initialValue) {
        return StateFlowKt.MutableStateFlow(initialValue);
    }
}
