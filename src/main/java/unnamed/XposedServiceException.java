/*
 * Unchecked exception for service failures. The RemoteException constructor supplies a fixed
 * message and keeps the remote error as its cause, while the other constructors pass their
 * arguments straight to RuntimeException.
 */
package unnamed;

import android.os.RemoteException;

public final class XposedServiceException extends RuntimeException {
    public XposedServiceException(RemoteException remoteException) {
        super("Xposed service error", remoteException);
    }

    public XposedServiceException() {
    }

    public XposedServiceException(String str) {
        super(str);
    }

    public XposedServiceException(String str, Throwable th) {
        super(str, th);
    }

    public XposedServiceException(Throwable th) {
        super(th);
    }
}
