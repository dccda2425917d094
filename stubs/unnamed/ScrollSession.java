// Stands in for the Compose foundation: a scroll session (and, in the layer code, the render
// effect slot typed the same way), with the flow of its state updates.
package unnamed;

/** A session whose state publishes updates. */
public class ScrollSession {
    public final ProgressSource.Updates state = new ProgressSource.Updates();
}
