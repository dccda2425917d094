// Stands in for the Compose UI: a handle on a render target that is released when dropped.
package unnamed;

/** A releasable handle. */
public interface TargetHandle {
    void release();
}
