// Stands in for the Compose runtime: CancellationHandle, something that can be cancelled.
package unnamed;

/** Can be cancelled. */
public interface Cancellable {
    void cancel();
}
