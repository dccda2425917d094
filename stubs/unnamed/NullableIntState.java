// Stands in for the Compose runtime: a mutableStateOf<Int?> state cell (SnapshotMutableState).
package unnamed;

/** A state cell holding an Integer or null. */
public class NullableIntState extends MutableValue<Integer> {
    public NullableIntState() {
    }

    public NullableIntState(Integer value) {
        super(value);
    }
}
