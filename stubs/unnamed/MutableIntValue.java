// Stands in for the Compose runtime: SnapshotMutableIntState (mutableIntStateOf).
package unnamed;

/** A state cell holding an int. */
public class MutableIntValue extends MutableState<Integer> {
    public MutableIntValue(int value) {
        super(value, null);
    }

    public final int getIntValue() {
        return getValue();
    }

    public final void setIntValue(int value) {
        setValue(value);
    }
}
