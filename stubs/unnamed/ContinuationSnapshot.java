// Stands in for the Compose runtime: SingleSubscriptionSnapshotFlowManager's working state.
package unnamed;

/** The subscription's channel and the objects read while it runs. */
public final class ContinuationSnapshot {
    public Object channel;
    public ObjectSet watchSet;
    public Object soleWatched;
}
