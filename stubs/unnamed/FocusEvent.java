// Stands in for the Compose UI: the focus-search step a focus move hands its visitor, which can be
// cancelled to stop the search.
package unnamed;

/** One step of a focus search. */
public class FocusEvent {
    private boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
