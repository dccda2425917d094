// Stands in for a value update sent on an animator's event channel.
package unnamed;

/** One value update. */
public class ValueUpdate {
    public float value;
}
