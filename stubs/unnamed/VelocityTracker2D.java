// Stands in for the Compose UI input: VelocityTracker, one tracker per axis.
package unnamed;

/** Tracks x and y velocity. */
public class VelocityTracker2D {
    public Object xTracker;
    public Object yTracker;
}
