package unnamed;

import shop.terramoor.github.io.settings.TerraMoorApp;

/**
 * Hands a framework service event to the app on its main thread: kind 0 a service was bound,
 * kind 1 its binder died.
 */
public final class ListenerTask implements Runnable {
    public final int kind;
    public TerraMoorApp app;
    public DispatcherType service;

    public ListenerTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            app.onServiceBind(service);
        } else {
            app.onServiceDied(service);
        }
    }
}
