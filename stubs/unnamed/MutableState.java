// Stands in for the Compose runtime: SnapshotMutableStateImpl, the state that mutableStateOf makes.
package unnamed;

/**
 * The state cell every creator instantiates (mutableStateOf, new MutableState(value, policy)), so it
 * can be read as MutableValue or StateCell. The policy is kept; the stand-in never merges snapshots.
 */
public class MutableState<T> extends StateCell<T> {
    public final Object policy;

    public MutableState(T value, Object policy) {
        super(value);
        this.policy = policy;
    }
}
