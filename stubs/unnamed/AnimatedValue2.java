// Stands in for the Compose runtime: MutableFloatState (mutableFloatStateOf), a float state cell.
// The stand-in recomposes only when asked (Composer.recompose), so a write stores the value and
// schedules nothing.
package unnamed;

/** A float state. */
public class AnimatedValue2 {
    private float value;

    public AnimatedValue2(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }

    public float floatValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
