/*
 * Carries the suspended state of a scroll capture between resumptions. invokeSuspend stores the
 * result in input, sets the top bit of flags, and re-enters delegate.capture with this object, so
 * capture can test the flag to tell a resumption from a first call.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.view.ScrollCaptureSession;

public final class ScrollCaptureContinuation extends ContinuationImpl {
    public ScrollCaptureSession session;
    public Object captureState;
    public int stage;
    public int count;
    public Object input;
    public int flags;
    public final ScrollCaptureDelegate delegate;

    public ScrollCaptureContinuation(ScrollCaptureDelegate scrollCaptureDelegate, ContinuationImpl continuation2) {
        super(continuation2);
        this.delegate = scrollCaptureDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Integer.MIN_VALUE sets only the sign bit, so the lower bits of flags stay as they were.
        this.flags |= Integer.MIN_VALUE;
        return this.delegate.capture(null, null, this);
    }
}
