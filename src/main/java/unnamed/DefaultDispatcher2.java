/*
 * Singleton coroutine dispatcher backed by one CoroutineScheduler, created at class initialization
 * with the kotlinx scheduling defaults for core pool size, maximum pool size, idle keep-alive and
 * name. That scheduler also serves as the executor, and close always throws.
 */
package unnamed;

import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.scheduling.TasksKt;
import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import java.lang.invoke.VarHandle;

public final class DefaultDispatcher2 extends ExecutorCoroutineDispatcher {
    public static final DefaultDispatcher2 INSTANCE;
    public CoroutineScheduler scheduler;

    static {
        int i = TasksKt.CORE_POOL_SIZE;
        int i2 = TasksKt.MAX_POOL_SIZE;
        long j = TasksKt.IDLE_WORKER_KEEP_ALIVE_NS;
        String str = TasksKt.DEFAULT_SCHEDULER_NAME;
        DefaultDispatcher2 defaultDispatcher2 = new DefaultDispatcher2();
        defaultDispatcher2.scheduler = new CoroutineScheduler(i, i2, j, str);
        // Orders the scheduler store before INSTANCE is published, so a thread that sees INSTANCE
        // also sees its scheduler.
        VarHandle.storeStoreFence();
        INSTANCE = defaultDispatcher2;
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final void dispatch(CoroutineContext executionContext, Runnable runnable) {
        // Every task goes to the shared scheduler as a non-blocking task; executionContext is not
        // used.
        this.scheduler.dispatch(runnable, false, false);
    }

    @Override
    public final Executor getExecutor() {
        return this.scheduler;
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
