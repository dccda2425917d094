// Stands in for the Compose foundation: the state of an ongoing drag: its value arithmetic, the
// pointer samples still to read and the velocity tracker they feed.
package unnamed;

/** An ongoing drag. */
public class DragController {
    public final SharedDelegate ops;
    public final EventQueue events = new EventQueue();
    public final VelocityTracker2D velocityTracker = new VelocityTracker2D();

    public DragController(SharedDelegate ops) {
        this.ops = ops;
    }

    /** The next pending sample, or null when there is none (Channel.tryReceive().getOrNull()). */
    public static PointerSample takeEvent(EventQueue events) {
        return events.pending.poll();
    }
}
