// Stands in for the Compose runtime: SnapshotMutableFloatState (mutableFloatStateOf).
package unnamed;

/** A state cell holding a float. */
public class MutableFloatValue extends MutableState<Float> {
    public MutableFloatValue(float value) {
        super(value, null);
    }

    public final float getFloatValue() {
        return getValue();
    }

    public final void setFloatValue(float value) {
        setValue(value);
    }
}
