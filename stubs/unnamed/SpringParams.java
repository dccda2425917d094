// Stands in for androidx.dynamicanimation: SpringForce's stiffness and damping ratio.
package unnamed;

/** Spring stiffness and damping ratio. */
public class SpringParams {
    public float stiffness = 1500.0f;
    public float dampingRatio = 0.5f;

    public void setStiffness(float stiffness) {
        this.stiffness = stiffness;
    }

    public void setDampingRatio(float dampingRatio) {
        this.dampingRatio = dampingRatio;
    }
}
