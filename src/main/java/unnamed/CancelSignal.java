package unnamed;

import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;

/**
 * This is a CancellationException that carries a Job. The field is transient, so
 * serialization skips it.
 */
public final class CancelSignal extends CancellationException {
   public transient Job job;

   public CancelSignal(String message) {
      super(message);
   }

   // Leaves the stack trace empty instead of capturing it.
   @Override
   public final Throwable fillInStackTrace() {
      final StackTraceElement[] empty = new StackTraceElement[0];
      this.setStackTrace(empty);
      return this;
   }
}
