// Stands in for the Compose runtime: SnapshotStateObserver.ObservedScopeMap, with the invalidated
// scopes h and the onChanged callback a (SwitchedSupplier kind 28).
package unnamed;

/** The scopes of one callback. */
import androidx.collection.MutableScatterSet;
import kotlin.jvm.functions.Function1;

public class ObservedScopeMap {
    public MutableScatterSet h;
    public Function1 a;
}
