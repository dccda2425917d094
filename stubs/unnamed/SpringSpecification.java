// Stands in for the Compose animation core: SpringSpec, a spring's damping ratio and stiffness.
package unnamed;

/** A spring animation spec. */
public class SpringSpecification {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringSpecification(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
