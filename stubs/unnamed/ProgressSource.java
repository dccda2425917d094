// Stands in for the Compose foundation: the state of a scroll/fling in progress, with the flow of
// its updates that observers collect.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Whether a fling is in progress, and its update stream. */
public class ProgressSource {
    public final MutableValue<Boolean> inProgress = new MutableValue<>(false);
    public final Updates state = new Updates();

    /** The updates as a flow. */
    public static final class Updates {
        public final MutableSharedFlow<Object> updates = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
    }
}
