package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.sync.MutexImpl;

/**
 * A kotlinx.coroutines mutex; updater is the mutex's own updater of its owner field (the one the
 * library's waiters set when they take the lock).
 */
public class HolderState extends MutexImpl {
    public static final AtomicReferenceFieldUpdater updater;

    static {
        try {
            updater = (AtomicReferenceFieldUpdater) MutexImpl.class
                    .getMethod("access$getOwner$volatile$FU").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public HolderState(boolean locked) {
        super(locked);
    }
}
