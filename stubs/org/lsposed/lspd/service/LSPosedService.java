// Stand-in for the LSPosed framework's module service (the IXposedService binder that LSPosed
// hands to a module's app; not available off a device). It answers the transactions that the
// app's libxposed service client sends, over RemotePreferenceStore.
package org.lsposed.lspd.service;

import android.content.Context;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The framework service as the app sees it: LSPosed, API 101, scope com.android.systemui, and the
 * remote preference groups. It is a plain Binder with no local interface attached, so the client
 * talks to it through transact() as it would across processes.
 */
public final class LSPosedService extends Binder {
    public static final String DESCRIPTOR = "io.github.libxposed.service.IXposedService";
    public static final int GET_API_VERSION = 2;
    public static final int GET_FRAMEWORK_NAME = 3;
    public static final int GET_FRAMEWORK_VERSION = 4;
    public static final int GET_FRAMEWORK_VERSION_CODE = 5;
    public static final int GET_SCOPE = 11;
    public static final int REQUEST_REMOTE_PREFERENCES = 21;
    public static final int UPDATE_REMOTE_PREFERENCES = 22;
    public static final int DELETE_REMOTE_PREFERENCES = 23;

    private final List<IBinder.DeathRecipient> deathRecipients = new ArrayList<>();

    /** Kept so that kill() can notify them as a dying remote process would. */
    @Override
    public void linkToDeath(IBinder.DeathRecipient recipient, int flags) {
        synchronized (deathRecipients) {
            deathRecipients.add(recipient);
        }
    }

    @Override
    public boolean unlinkToDeath(IBinder.DeathRecipient recipient, int flags) {
        synchronized (deathRecipients) {
            return deathRecipients.remove(recipient);
        }
    }

    /** The framework process dies: every linked recipient hears binderDied. */
    public void kill() {
        List<IBinder.DeathRecipient> recipients;
        synchronized (deathRecipients) {
            recipients = new ArrayList<>(deathRecipients);
            deathRecipients.clear();
        }
        for (IBinder.DeathRecipient recipient : recipients) {
            recipient.binderDied();
        }
    }

    /**
     * Hands this binder to the module app as LSPosed does: through the app's XposedProvider,
     * call "SendBinder" with the binder under "binder".
     */
    public void sendTo(Context context, String appPackageName) {
        Bundle extras = new Bundle();
        extras.putBinder("binder", this);
        context.getContentResolver().call(Uri.parse("content://" + appPackageName + ".XposedService"), "SendBinder", null, extras);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case GET_API_VERSION:
                data.enforceInterface(DESCRIPTOR);
                reply.writeNoException();
                reply.writeInt(101);
                return true;
            case GET_FRAMEWORK_NAME:
                data.enforceInterface(DESCRIPTOR);
                reply.writeNoException();
                reply.writeString("LSPosed");
                return true;
            case GET_FRAMEWORK_VERSION:
                data.enforceInterface(DESCRIPTOR);
                reply.writeNoException();
                reply.writeString("stand-in");
                return true;
            case GET_FRAMEWORK_VERSION_CODE:
                data.enforceInterface(DESCRIPTOR);
                reply.writeNoException();
                reply.writeLong(1L);
                return true;
            case GET_SCOPE:
                data.enforceInterface(DESCRIPTOR);
                reply.writeNoException();
                reply.writeStringList(Collections.singletonList("com.android.systemui"));
                return true;
            case REQUEST_REMOTE_PREFERENCES: {
                data.enforceInterface(DESCRIPTOR);
                String group = data.readString();
                Bundle bundle = new Bundle();
                bundle.putSerializable("map", RemotePreferenceStore.snapshot(group));
                reply.writeNoException();
                reply.writeInt(1);
                bundle.writeToParcel(reply, 0);
                return true;
            }
            case UPDATE_REMOTE_PREFERENCES: {
                data.enforceInterface(DESCRIPTOR);
                String group = data.readString();
                Bundle diff = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
                Serializable delete = diff.getSerializable("delete");
                Serializable put = diff.getSerializable("put");
                RemotePreferenceStore.update(group, diff.getBoolean("clear"), (Set<String>) delete, (Map<String, Object>) put);
                reply.writeNoException();
                return true;
            }
            case DELETE_REMOTE_PREFERENCES:
                data.enforceInterface(DESCRIPTOR);
                RemotePreferenceStore.delete(data.readString());
                reply.writeNoException();
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
