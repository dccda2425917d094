// Stands in for androidx.dynamicanimation: SpringForce's final position.
package unnamed;

/** A spring with a target position. */
public class SpringForce {
    public float target;

    public void setTarget(float target) {
        this.target = target;
    }
}
