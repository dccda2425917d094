/*
 * Disposing removes the callback runnable from the host's handler, so both fields must be set
 * before dispose.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class CallbackCanceller implements DisposableHandle {

  public CallbackHost host;
  public Runnable callback;

  @Override
  public final void dispose() {
    CallbackHost callbackHost = host;
    Runnable runnable = callback;
    callbackHost.handler.removeCallbacks(runnable);
  }
}
