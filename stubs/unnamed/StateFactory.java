// Stands in for the Compose runtime: SnapshotStateKt.mutableStateOf.
package unnamed;

/** Creates state cells. */
public final class StateFactory {
    private StateFactory() {
    }

    public static <T> MutableState<T> mutableStateOf(T value) {
        return new MutableState<>(value, null);
    }
}
