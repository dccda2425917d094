// Stands in for the Compose runtime: SnapshotMutableIntState (mutableIntStateOf), with g as
// getIntValue and h as setIntValue.
package unnamed;

/** A state cell holding an int. */
public class MutableIntValue extends MutableState<Integer> {
    public MutableIntValue(int value) {
        super(value, null);
    }

    public final int g() {
        return getValue();
    }

    public final void h(int value) {
        setValue(value);
    }
}
