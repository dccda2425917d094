// Stands in for the Compose runtime: ReusableComposeNode/ComposeNodeLifecycleCallback, a slot value released when its slots are removed.
package unnamed;

/** A slot value that is released when removed. */
public interface ReleasableSlot {
    void release();
}
