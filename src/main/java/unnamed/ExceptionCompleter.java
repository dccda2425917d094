/*
 * Completes an AsyncCompletion with an error built from getResult when an exception reaches this
 * execution. While the completion is completing, it first races on the field at reusableOffset of
 * the completion's stack, retrying each failed compare-and-swap. A claimed sentinel is replaced by
 * the error and the call ends, an existing Throwable also ends it, and any other value is cleared
 * before completeWith runs.
 */
package unnamed;

import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.Symbol;
import sun.misc.Unsafe;

public final class ExceptionCompleter extends ExecutionBase {
  public AsyncCompletion completion;

  @Override
  public final boolean handlesExceptions() {
    return true;
  }

  @Override
  public final void handleException(Throwable th) {
    AsyncCompletion completion = this.completion;
    Throwable error = completion.wrapException(getResult());
    if (completion.isCompleting()) {
      DispatchedContinuation completionStack = (DispatchedContinuation) completion.stack;
      while (true) {
        Unsafe unsafe = UnsafeHolder.unsafe;
        long offset = AsyncCompletion.reusableOffset;
        Object current = unsafe.getObjectVolatile(completionStack, offset);
        Symbol sentinel = DispatchedContinuationKt.REUSABLE_CLAIMED;
        if (ColorTransformFactory.isEqual(current, sentinel)) {
          if (unsafe.compareAndSwapObject(completionStack, offset, sentinel, error)) {
            return;
          }
        } else {
          if (current instanceof Throwable) {
            return;
          }
          if (unsafe.compareAndSwapObject(completionStack, offset, current, null)) {
            break;
          }
        }
      }
    }
    completion.completeWith(error);
    // Listeners are notified only when the completion is no longer completing after completeWith.
    if (!completion.isCompleting()) {
      completion.notifyListeners();
    }
  }
}
