// Stands in for the Compose runtime: SnapshotStateObserver as SwitchedSupplier kind 28 sends its
// notifications: the lock g (observedScopeMapsLock), the flag c (sendingNotifications), the scope
// maps f (a MutableVector) and b() (drainChanges), which moves the pending changes into the maps.
// Nothing in the settings app builds this kind, so the drain is not stood in for.
package unnamed;

/** Sends change notifications to its scope maps. */
public class SnapshotStateObserver {
    public final Object g = new Object();
    public boolean c;
    public FocusTarget f;

    public boolean b() {
        throw new UnsupportedOperationException("change drain: not part of the stand-in");
    }
}
