// Stand-in for the libxposed service client's IXposedService.Stub.Proxy (io.github.libxposed:service,
// not served), under the name the app's code uses. It sends the transactions to the framework's binder.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Client side of the framework service: one binder transaction per call, interface token first,
 * exception header read from every reply.
 */
public final class ServiceProxy {
    public static final String DESCRIPTOR = "io.github.libxposed.service.IXposedService";

    public final IBinder remote;

    public ServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    private Parcel call(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException failure) {
            reply.recycle();
            throw failure;
        } finally {
            data.recycle();
        }
    }

    private static Parcel request() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    public int getApiVersion() throws RemoteException {
        Parcel reply = call(2, request());
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    public String getFrameworkName() throws RemoteException {
        Parcel reply = call(3, request());
        try {
            return reply.readString();
        } finally {
            reply.recycle();
        }
    }

    public String getFrameworkVersion() throws RemoteException {
        Parcel reply = call(4, request());
        try {
            return reply.readString();
        } finally {
            reply.recycle();
        }
    }

    public long getFrameworkVersionCode() throws RemoteException {
        Parcel reply = call(5, request());
        try {
            return reply.readLong();
        } finally {
            reply.recycle();
        }
    }

    public List<String> getScope() throws RemoteException {
        Parcel reply = call(11, request());
        try {
            return reply.createStringArrayList();
        } finally {
            reply.recycle();
        }
    }
}
