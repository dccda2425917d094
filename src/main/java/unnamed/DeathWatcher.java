/*
 * Handles a remote binder's death by handing the work to the owner's mainHandler rather than
 * running it in binderDied. binderDied builds a ListenerTask in mode 1 that carries
 * ServiceRegistry.owner and target, then posts it. Both kind values take the same steps, and
 * ServiceRegistry.owner must be set before any death is delivered.
 */
package unnamed;

import android.os.Handler;
import android.os.IBinder;

import java.lang.invoke.VarHandle;

import shop.terramoor.github.io.settings.TerraMoorApp;

public final class DeathWatcher implements IBinder.DeathRecipient {
    public DispatcherType target;
    public final int kind;

    public DeathWatcher(int kind) {
        this.kind = kind;
    }
    @Override
    public final void binderDied()
    {
        int kind = this.kind;
        DispatcherType target = this.target;

        switch (kind) {
            case 0:
                TerraMoorApp app = ServiceRegistry.owner;

                Handler mainHandler = app.mainHandler;
                ListenerTask task = new ListenerTask(1);
                task.app = app;
                task.service = target;
                // Orders the task's field stores before the post hands the task to the handler's
                // thread.
                VarHandle.storeStoreFence();
                mainHandler.post(task);
                return;
            default:
                app = ServiceRegistry.owner;

                mainHandler = app.mainHandler;
                task = new ListenerTask(1);
                task.app = app;
                task.service = target;
                VarHandle.storeStoreFence();
                mainHandler.post(task);
                return;
        }
    }
}
