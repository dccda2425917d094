package unnamed;

import android.os.Handler;

/**
 * The handler that a dispatcher posts its delayed callbacks to.
 */
public final class CallbackHost {
    public final Handler handler;

    public CallbackHost(Handler handler) {
        this.handler = handler;
    }
}
