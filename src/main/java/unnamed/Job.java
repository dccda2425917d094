package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

public interface Job extends CoroutineContext.Element {

    /**
     * Every job shares the single key of kotlinx.coroutines' Job.
     */
    kotlinx.coroutines.Job.Key KEY = kotlinx.coroutines.Job.Key;
    Object awaitOn(SuspendLambda continuation);
    void cancel(CancellationException t);
    Object completedValue();
}
