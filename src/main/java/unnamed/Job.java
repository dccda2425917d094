package unnamed;

import java.util.concurrent.CancellationException;

public interface Job extends Channel {

    /**
     * Every job shares the single JobKey instance as its key.
     */
    JobKey KEY = JobKey.INSTANCE;
    Object awaitOn(SuspendLambda continuation);
    void cancel(CancellationException t);
    Object completedValue();
}
