// Stand-in for the libxposed service client's RemotePreferences.Editor (io.github.libxposed:service,
// not served), under the name the app's code uses. commit() sends the changes to the framework
// (transaction 22, updateRemotePreferences) and then updates the preferences' snapshot.
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Collects puts and removals for one CapsulePreferences group.
 */
public final class CapsuleEditor implements SharedPreferences.Editor {
    public CapsulePreferences preferences;
    public Set removed;
    public Map pending;
    public boolean cleared;

    private SharedPreferences.Editor put(String key, Object value) {
        synchronized (this) {
            removed.remove(key);
            pending.put(key, value);
        }
        return this;
    }

    @Override
    public SharedPreferences.Editor putString(String key, String value) {
        return put(key, value);
    }

    @Override
    public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
        return put(key, values == null ? null : new HashSet<>(values));
    }

    @Override
    public SharedPreferences.Editor putInt(String key, int value) {
        return put(key, value);
    }

    @Override
    public SharedPreferences.Editor putLong(String key, long value) {
        return put(key, value);
    }

    @Override
    public SharedPreferences.Editor putFloat(String key, float value) {
        return put(key, value);
    }

    @Override
    public SharedPreferences.Editor putBoolean(String key, boolean value) {
        return put(key, value);
    }

    @Override
    public synchronized SharedPreferences.Editor remove(String key) {
        pending.remove(key);
        removed.add(key);
        return this;
    }

    @Override
    public synchronized SharedPreferences.Editor clear() {
        cleared = true;
        removed.clear();
        pending.clear();
        return this;
    }

    /**
     * Sends the changes; on success the preferences' snapshot takes them and its listeners hear
     * each changed key. Returns false when the framework call fails.
     */
    @Override
    public boolean commit() {
        Bundle diff = new Bundle();
        HashSet<String> delete;
        HashMap<String, Object> put;
        boolean clear;
        synchronized (this) {
            clear = cleared;
            delete = new HashSet<>(removed);
            put = new HashMap<>(pending);
        }
        diff.putBoolean("clear", clear);
        diff.putSerializable("delete", delete);
        diff.putSerializable("put", put);
        ServiceProxy proxy = preferences.binder.proxy;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(ServiceProxy.DESCRIPTOR);
            data.writeString(preferences.name);
            data.writeInt(1);
            diff.writeToParcel(data, 0);
            proxy.remote.transact(22, data, reply, 0);
            reply.readException();
        } catch (RemoteException | RuntimeException failure) {
            Log.e("RemotePreferences", "commit", failure);
            return false;
        } finally {
            reply.recycle();
            data.recycle();
        }
        List<String> changed = new ArrayList<>(delete);
        changed.addAll(put.keySet());
        synchronized (CapsulePreferences.LOCK) {
            Map values = clear ? new HashMap() : new HashMap(preferences.cache);
            values.keySet().removeAll(delete);
            values.putAll(put);
            preferences.cache = Collections.unmodifiableMap(values);
        }
        List<SharedPreferences.OnSharedPreferenceChangeListener> listeners;
        synchronized (preferences.listeners) {
            listeners = new ArrayList<>(preferences.listeners.keySet());
        }
        for (SharedPreferences.OnSharedPreferenceChangeListener listener : listeners) {
            if (clear) {
                listener.onSharedPreferenceChanged(preferences, null);
            }
            for (String key : changed) {
                listener.onSharedPreferenceChanged(preferences, key);
            }
        }
        return true;
    }

    @Override
    public void apply() {
        CapsulePreferences.EXECUTOR.execute(this::commit);
    }
}
