package unnamed;

import android.view.ScrollCaptureSession;

import kotlin.coroutines.Continuation;

/**
 * Captures one image of a scrolling area into the session (suspends). A resuming
 * ScrollCaptureContinuation passes null arguments; the state is read from the continuation.
 */
public interface ScrollCaptureDelegate {
    Object capture(ScrollCaptureSession session, Object captureArea, Continuation continuation);
}
