// Stands in for the Compose animation: the default animation spec set.
package unnamed;

/** A default spring spec: damping ratio, stiffness and visibility threshold. */
public final class SpecDefaults {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpecDefaults(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
