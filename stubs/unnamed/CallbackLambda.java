// Stands in for the Compose runtime: a snapshot read observer, (state) -> Unit; kind 13 records the
// read in its SnapshotObserver.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A read observer over its captured owner. */
public final class CallbackLambda implements Function1<Object, Object> {
    public final int kind;
    public Object captured;

    public CallbackLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        ((SnapshotObserver) captured).reads.add(state);
        return Unit.INSTANCE;
    }
}
