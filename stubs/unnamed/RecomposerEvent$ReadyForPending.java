// Stands in for the Compose runtime: the Recomposer's completion handler for its effect job.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** When the effect job ends: records the close cause and shuts the recomposer down. */
public final class RecomposerEvent$ReadyForPending implements Function1<Throwable, Unit> {
    public final int kind;
    public Recomposer owner;
    public Throwable error;

    public RecomposerEvent$ReadyForPending(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        synchronized (owner.lock) {
            owner.closeCause = error != null ? error : cause;
            owner.state.set(null, Recomposer.RecomposerState.ShutDown);
        }
        return Unit.INSTANCE;
    }
}
