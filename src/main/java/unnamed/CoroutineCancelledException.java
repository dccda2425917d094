/*
 * A cancellation exception that can carry its job; the job is never serialized.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CoroutineCancelledException extends CancellationException {
   public transient CoroutineJob job;

   public CoroutineCancelledException(String message) {
      super(message);
   }
}
