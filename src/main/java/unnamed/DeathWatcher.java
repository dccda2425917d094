package unnamed;

import android.os.Handler;
import android.os.IBinder;

import java.lang.invoke.VarHandle;

import shop.terramoor.github.io.settings.TerraMoorApp;

public final class DeathWatcher implements IBinder.DeathRecipient {
    public DeathTarget target;
    public final int kind;

    public DeathWatcher(int kind) {
        this.kind = kind;
    }
    @Override
    public final void binderDied()
    {
        int kind = this.kind;
        DeathTarget target = this.target;

        // Both cases post the same task. binderDied runs on a binder thread, so the work is handed
        // to the main handler.
        switch (kind) {
            case 0:
                TerraMoorApp app = AppHolder.app;

                Handler mainHandler = app.mainHandler;
                DeathNoticeTask task = new DeathNoticeTask(1);
                task.app = app;
                task.target = target;
                VarHandle.storeStoreFence();
                mainHandler.post(task);
                return;
            default:
                app = AppHolder.app;

                mainHandler = app.mainHandler;
                task = new DeathNoticeTask(1);
                task.app = app;
                task.target = target;
                VarHandle.storeStoreFence();
                mainHandler.post(task);
                return;
        }
    }
}
