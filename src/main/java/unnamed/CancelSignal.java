package unnamed;

import java.util.concurrent.CancellationException;

/**
 * This is a CancellationException that carries a JobHandle. The field is transient, so
 * serialization skips it.
 */
public final class CancelSignal extends CancellationException {
   public transient JobHandle job;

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
