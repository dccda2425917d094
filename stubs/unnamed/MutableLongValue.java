// Stands in for the Compose runtime: SnapshotMutableLongState (mutableLongStateOf).
package unnamed;

/** A state cell holding a long. */
public class MutableLongValue extends MutableState<Long> {
    public MutableLongValue(long value) {
        super(value, null);
    }

    public final long getLongValue() {
        return getValue();
    }

    public final void setLongValue(long value) {
        setValue(value);
    }
}
