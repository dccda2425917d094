// Stands in for the Compose runtime: SnapshotMutableState under the name the insets slots use.
package unnamed;

/** A state cell; same as MutableValue, a step of the chain that ends in MutableState. */
public class StateCell<T> extends MutableValue<T> {
    public StateCell(T value) {
        super(value);
    }
}
