// Stands in for the Compose runtime: Recomposer, as far as the project's code reaches into it
// (its lock, effect and worker jobs, close cause and state).
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;
import java.util.concurrent.atomic.AtomicReference;

/** The recomposer's shared state. */
public final class Recomposer {
    public final Object lock = new Object();
    public Job job;
    public Job workerJob;
    public Throwable closeCause;
    public final ExtendedRecomposerState state = new ExtendedRecomposerState();
    /** The recomposers running their loop (their info objects), shared by all. */
    public static final RunningSet running = new RunningSet();
    /** This recomposer's entry in running. */
    public final Object runningInfo = new Object();
    public final List<TrackedComposition> knownCompositions = new ArrayList<>();
    /** Applied snapshot changes waiting for recomposition. */
    public final List<Object> snapshotInvalidations = new ArrayList<>();

    /** The compositions this recomposer drives. */
    public List<TrackedComposition> compositions() {
        return new ArrayList<>(knownCompositions);
    }

    /** The worker to resume for pending work, if any (the stand-in keeps none waiting). */
    public Job pendingTask() {
        return workerJob;
    }

    /** The recomposer's states, from shut down to work pending. */
    public enum RecomposerState {
        ShutDown,
        ShuttingDown,
        Inactive,
        InactivePendingWork,
        Idle,
        PendingWork
    }

    /** The cell of the running set, swapped by compare-and-set. */
    public static final class RunningSet extends AtomicReference<OrderedSet> {
        RunningSet() {
            super(OrderedSet.EMPTY);
        }

        public OrderedSet getValue() {
            return get();
        }
    }

    /** The state cell. */
    public static final class ExtendedRecomposerState {
        public RecomposerState value = RecomposerState.Inactive;

        public RecomposerState getValue() {
            return value;
        }

        public void set(Object expected, RecomposerState next) {
            value = next;
        }
    }
}
