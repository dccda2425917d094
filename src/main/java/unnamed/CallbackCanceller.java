package unnamed;

public final class CallbackCanceller implements CoroutineElement {

  public CallbackHost host;
  public Runnable callback;

  /**
   * Removes the pending callback from the host handler; no effect once it ran.
   */
  @Override
  public final void cancel() {
    CallbackHost callbackHost = host;
    Runnable runnable = callback;
    callbackHost.handler.removeCallbacks(runnable);
  }
}
