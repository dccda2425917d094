// Stands in for the Compose runtime: the observer behind snapshotFlow, which channels are attached
// to while a block's reads are tracked.
package unnamed;

/** Attaches change channels and is disposed when the flow ends. */
public interface ObserverManager {
    void detach(ValueChannel channel);

    void dispose();
}
