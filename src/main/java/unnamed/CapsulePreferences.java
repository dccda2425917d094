/*
 * A read-only SharedPreferences view over a map that is fetched once from a remote service through
 * a binder call. bind sends the request, unwraps the Bundle in the reply and keeps its "map" entry
 * as an unmodifiable cache, and every getter reads from that cache. edit returns a CapsuleEditor
 * tied to this instance. Listeners are held in a synchronized WeakHashMap, so registering a
 * listener does not keep it alive.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.lang.invoke.VarHandle;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CapsulePreferences implements SharedPreferences {

  /**
   * Stored as the value of every listener entry; only the keys of that map matter.
   */
  public static final Object LOCK = new Object();
  public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
  public static volatile boolean reloadPending = false;

  public DispatcherType binder;
  public String name;
  public Map listeners;
  /**
   * Always non-null after bind, as either an unmodifiable wrapper or the empty map; each getter
   * reads the reference once per call.
   */
  public volatile Map cache;

  /**
   * Errors raised by the service are rethrown by readException, and a reply that carries no Bundle
   * raises RemoteException instead of returning an empty instance.
   */
  public static CapsulePreferences bind(DispatcherType holder) throws RemoteException {
    ServiceProxy proxy = holder.proxy;
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    Bundle bundle;
    try {
      // Binder transaction 21 asks the service for the remote preferences of the group
      data.writeInterfaceToken("io.github.libxposed.service.IXposedService");
      data.writeString("capsule");
      proxy.remote.transact(21, data, reply, 0);
      reply.readException();
      Parcelable.Creator creator = Bundle.CREATOR;
      // A zero flag means no Bundle follows, so null is kept.
      bundle = (Bundle) (reply.readInt() != 0 ? creator.createFromParcel(reply) : null);
    } finally {
      reply.recycle();
      data.recycle();
    }
    if (bundle == null) {
      throw new RemoteException("Framework returns null");
    } else {
      CapsulePreferences preferences = new CapsulePreferences();
      preferences.listeners = Collections.synchronizedMap(new WeakHashMap<>());
      preferences.binder = holder;
      preferences.name = "capsule";
      // The fence keeps the field writes above ordered before the cache is set and the instance is
      // handed out.
      VarHandle.storeStoreFence();
      Map map = (Map) bundle.getSerializable("map");
      // If the "map" key is missing, the cache becomes empty rather than null, and every key then
      // falls back to its default.
      if (map != null) {
        preferences.cache = Collections.unmodifiableMap(map);
      } else {
        preferences.cache = Collections.emptyMap();
      }

      return preferences;
    }
  }

  @Override
  public final boolean contains(String key) {
    return cache.containsKey(key);
  }

  @Override
  public final SharedPreferences.Editor edit() {
    // A new editor starts with no removals, no pending values and no clear.
    CapsuleEditor editor = new CapsuleEditor();
    editor.preferences = this;
    editor.removed = new HashSet();
    editor.pending = new HashMap();
    editor.cleared = false;
    VarHandle.storeStoreFence();
    return editor;
  }

  @Override
  public final Map getAll() {
    // Returns a copy sorted by key, so changing it does not affect the cache.
    return new TreeMap(cache);
  }

  @Override
  public final boolean getBoolean(String key, boolean defValue) {
    Object o = cache.get(key);
    // An absent key gives defValue; a value of another type throws ClassCastException, for example
    // a stored Integer 1 read through getBoolean.
    return o != null ? (Boolean) o : defValue;
  }

  @Override
  public final float getFloat(String key, float defValue) {
    Object o = cache.get(key);
    return o != null ? (Float) o : defValue;
  }

  @Override
  public final int getInt(String key, int defValue) {
    Object o = cache.get(key);
    return o != null ? (Integer) o : defValue;
  }

  @Override
  public final long getLong(String key, long defValue) {
    Object o = cache.get(key);
    return o != null ? (Long) o : defValue;
  }

  @Override
  public final String getString(String key, String defValue) {
    // getOrDefault returns the default only when the key is absent; a key mapped to null returns
    // null.
    return (String) cache.getOrDefault(key, defValue);
  }

  @Override
  public final Set getStringSet(String key, Set defValues) {
    return (Set) cache.getOrDefault(key, defValues);
  }

  @Override
  public final void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
    // The listener is the key; putting the same listener again keeps a single entry.
    listeners.put(listener, LOCK);
  }

  @Override
  public final void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
    listeners.remove(listener);
  }
}
