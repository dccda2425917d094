/*
 * Saved frame for TapGestures.awaitFirstDown that holds its locals and label. Resuming stores the
 * result and calls awaitFirstDown again with this same frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends ContinuationImpl {
    public WindowScope2 savedScope;
    public Phase savedValue;
    public boolean savedFlag;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resume under the Kotlin coroutine convention,
        // while the other bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        // Re-enters TapGestures.awaitFirstDown with this continuation so it can pick up from label.
        return TapGestures.awaitFirstDown(null, false, null, this);
    }

    public ResumableContinuation(Continuation completion) {
        super(completion);
    }
}
