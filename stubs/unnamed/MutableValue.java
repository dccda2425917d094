// Stands in for the Compose runtime: SnapshotMutableState, the state cell that composables read and
// write. The stand-in recomposes only when asked (Composer.recompose), so a write stores the value and
// schedules nothing.
package unnamed;

/** A mutable state cell holding one value. */
public class MutableValue<T> implements Lazy {
    private T value;

    public MutableValue() {
    }

    public MutableValue(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    /** The value of a float state (mutableFloatStateOf). */
    public float getFloatValue() {
        return ((Number) value).floatValue();
    }
}
