package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A mutex waiter's cancellation callback, selected by kind. Kind 0 hands the cause to the
 * one-argument callback in continuation; kind 1 sets the HolderState in continuation as taken and
 * unlocks it again, for a waiter cancelled after it was handed the lock.
 */
public final class ResumeTask implements CancellationCallback {
    public final int kind;
    public Object continuation;

    public ResumeTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause, Object value, Object context) {
        if (kind == 0) {
            ((Function1) continuation).invoke(cause);
        } else {
            HolderState holder = (HolderState) continuation;
            HolderState.updater.set(holder, null);
            holder.unlock(null);
        }
        return Unit.INSTANCE;
    }
}
