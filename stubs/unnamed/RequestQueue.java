// Stands in for the Compose foundation: BringIntoViewRequestPriorityQueue, the pending requests in
// a vector (newest last).
package unnamed;

/** The queued bring-into-view requests. */
public class RequestQueue {
    public final FocusTarget vector = new FocusTarget(new Request[16]);
}
