// Stands in for the Compose foundation: DragStopped, the event of a drag's end with its velocity.
package unnamed;

/** A drag ended with the packed velocity. */
public final class DragStop {
    public final long velocity;

    public DragStop(long velocity) {
        this.velocity = velocity;
    }
}
