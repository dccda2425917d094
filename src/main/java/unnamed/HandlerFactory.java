/*
 * Gets an asynchronous main-thread Handler by calling Handler.createAsync through reflection and
 * wraps it as a coroutine dispatcher during class initialization. Any failure there is caught and
 * turned into a null dispatcher, so class initialization does not fail.
 */
package unnamed;

import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.android.HandlerDispatcher;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

public abstract class HandlerFactory {

  public static final int DEFAULT_FLAG;
  private static volatile Choreographer choreographer;

  static {
    DEFAULT_FLAG = 0;
    Object obj;
    try {
      obj = HandlerDispatcherKt.from(createAsyncHandler(Looper.getMainLooper()));
    } catch (Throwable t) {
      obj = ResultUtils.createFailure(t);
    }
    HandlerDispatcher handler = (HandlerDispatcher) (obj instanceof kotlin.Result.Failure ? null : obj);
  }

  public static final Handler createAsyncHandler(Looper looper) {
    try {
      Class[] parameterTypes = {Looper.class};
      // Looked up by reflection, so a platform without the method throws NoSuchMethodException,
      // which is rethrown without wrapping.
      Object handler = Handler.class.getDeclaredMethod("createAsync", parameterTypes).invoke(null, looper);
      // Throws NullPointerException if the call returned null.
      handler.getClass();
      return (Handler) handler;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, checked ones included, without wrapping it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
