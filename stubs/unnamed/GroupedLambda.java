// Stands in for the Compose runtime: the snapshot apply observers, (changed set, snapshot) -> Unit;
// kind 14 queues the changes for its Recomposer, kind 20 hands them to a SnapshotObserver.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** An apply observer over its captured owner. */
public final class GroupedLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public Object captured;

    public GroupedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object changed, Object snapshot) {
        if (kind == 14) {
            Recomposer recomposer = (Recomposer) captured;
            synchronized (recomposer.lock) {
                recomposer.snapshotInvalidations.add(changed);
            }
        } else {
            ((SnapshotObserver) captured).applied(changed);
        }
        return Unit.INSTANCE;
    }
}
