// Stands in for the Compose runtime: SnapshotMutableFloatState (mutableFloatStateOf), with g as
// getFloatValue and h as setFloatValue.
package unnamed;

/** A state cell holding a float. */
public class MutableFloatValue extends MutableState<Float> {
    public MutableFloatValue(float value) {
        super(value, null);
    }

    public final float g() {
        return getValue();
    }

    public final void h(float value) {
        setValue(value);
    }
}
