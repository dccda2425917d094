// Stands in for the Compose runtime: Recomposer, as far as the project's code reaches into it
// (its lock, effect and worker jobs, close cause and state).
package unnamed;

import kotlinx.coroutines.Job;

/** The recomposer's shared state. */
public final class Recomposer {
    public final Object lock = new Object();
    public Job job;
    public Job workerJob;
    public Throwable closeCause;
    public final ExtendedRecomposerState state = new ExtendedRecomposerState();

    /** The recomposer's states, from shut down to work pending. */
    public enum RecomposerState {
        ShutDown,
        ShuttingDown,
        Inactive,
        InactivePendingWork,
        Idle,
        PendingWork
    }

    /** The state cell. */
    public static final class ExtendedRecomposerState {
        public RecomposerState value = RecomposerState.Inactive;

        public void set(Object expected, RecomposerState next) {
            value = next;
        }
    }
}
