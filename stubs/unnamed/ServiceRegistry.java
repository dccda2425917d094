// Stand-in for the libxposed service client's XposedServiceHelper (io.github.libxposed:service, not
// served), under the name the app's code uses. XposedProvider hands it each binder LSPosed sends.
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

import shop.terramoor.github.io.settings.TerraMoorApp;

/**
 * Keeps received services until the app registers as owner (TerraMoorApp.onCreate drains
 * pending); after that each new service is linked to a DeathWatcher and handed to the app on its
 * main thread.
 */
public final class ServiceRegistry {
    public static final Set<DispatcherType> pending = new HashSet<>();
    public static TerraMoorApp owner;

    private ServiceRegistry() {
    }

    public static void onBinderReceived(IBinder binder) {
        if (binder == null) {
            return;
        }
        DispatcherType service = new DispatcherType(new ServiceProxy(binder));
        synchronized (pending) {
            TerraMoorApp app = owner;
            if (app == null) {
                pending.add(service);
                return;
            }
            try {
                DeathWatcher watcher = new DeathWatcher(0);
                watcher.target = service;
                binder.linkToDeath(watcher, 0);
                ListenerTask task = new ListenerTask(0);
                task.app = app;
                task.service = service;
                app.mainHandler.post(task);
            } catch (RemoteException failure) {
                Log.e("XposedServiceHelper", "onBinderReceived", failure);
            }
        }
    }
}
