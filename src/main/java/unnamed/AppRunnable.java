package unnamed;

import shop.terramoor.github.io.settings.TerraMoorApp;

/**
 * The app's posted tasks: kind 0 flushes the buffered slider values into the write queue (posted
 * with a delay after each change); kind 1 is the startup check that runs 1200 ms after the process
 * starts and asks for a sync if no service has arrived by then.
 */
public final class AppRunnable implements Runnable {
    public final int kind;
    public TerraMoorApp app;

    public AppRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            app.scheduleSync();
        } else if (app.getDeviceService() == null) {
            app.logger.log("W", "LSPosed service not received 1200 ms after start");
            app.requestSync();
        }
    }
}
