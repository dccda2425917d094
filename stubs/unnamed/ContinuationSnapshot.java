// Stands in for the Compose runtime: SingleSubscriptionSnapshotFlowManager's working state.
package unnamed;

import androidx.collection.MutableScatterSet;

/** The subscription's channel and the objects read while it runs. */
public final class ContinuationSnapshot {
    public Object channel;
    public MutableScatterSet watchSet;
    public Object soleWatched;
}
