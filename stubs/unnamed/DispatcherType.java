// Stand-in for the libxposed service client's XposedService (io.github.libxposed:service, not
// served), under the name the app's code uses: the framework service the app was handed.
package unnamed;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * The framework service: its name, version, API level and scope. A failed binder call throws
 * XposedServiceException.
 */
public final class DispatcherType {
    public final ServiceProxy proxy;

    public DispatcherType(ServiceProxy proxy) {
        this.proxy = proxy;
    }

    public int apiVersion() {
        try {
            return proxy.getApiVersion();
        } catch (RemoteException e) {
            throw new XposedServiceException(e);
        }
    }

    public String frameworkName() {
        try {
            return proxy.getFrameworkName();
        } catch (RemoteException e) {
            throw new XposedServiceException(e);
        }
    }

    public String frameworkVersion() {
        try {
            return proxy.getFrameworkVersion();
        } catch (RemoteException e) {
            throw new XposedServiceException(e);
        }
    }

    public long frameworkVersionCode() {
        try {
            return proxy.getFrameworkVersionCode();
        } catch (RemoteException e) {
            throw new XposedServiceException(e);
        }
    }

    /** The packages in the module's scope. */
    public List<ScopeTarget> targets() {
        try {
            List<ScopeTarget> targets = new ArrayList<>();
            for (String packageName : proxy.getScope()) {
                targets.add(new ScopeTarget(packageName));
            }
            return targets;
        } catch (RemoteException e) {
            throw new XposedServiceException(e);
        }
    }
}
