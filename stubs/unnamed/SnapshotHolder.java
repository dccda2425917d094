// Stands in for the Compose runtime: SnapshotStateObserver, its lock and current scope record.
package unnamed;

/** The observer's lock and the record of the scope being observed. */
public final class SnapshotHolder {
    public final Object lock = new Object();
    public WatchNode node;
}
