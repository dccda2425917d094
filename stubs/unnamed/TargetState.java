// Stands in for the Compose foundation: PressGestureScopeImpl, the press scope a tap-and-press gesture reports to.
package unnamed;

/** Where a press stands: reset at each gesture's start, then released or cancelled. */
public class TargetState {
    public boolean released;
    public boolean cancelled;

    /** A new gesture starts: neither released nor cancelled. */
    public void reset() {
        released = false;
        cancelled = false;
    }

    /** The pointer went up. */
    public void release() {
        released = true;
    }

    /** The gesture was consumed elsewhere or lost. */
    public void cancel() {
        cancelled = true;
    }
}
