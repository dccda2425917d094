package unnamed;

import java.lang.invoke.VarHandle;

public final class DefaultDispatcher2 extends DispatcherBase {
    public static final DefaultDispatcher2 INSTANCE;
    public WorkScheduler scheduler;

    static {
        int i = SchedulerConfig.corePoolSize;
        int i2 = SchedulerConfig.maxPoolSize;
        long j = SchedulerConfig.idleTime;
        String str = SchedulerConfig.name;
        DefaultDispatcher2 defaultDispatcher2 = new DefaultDispatcher2();
        defaultDispatcher2.scheduler = new WorkScheduler(i, i2, j, str);
        // The fence makes the scheduler field visible before INSTANCE is published.
        VarHandle.storeStoreFence();
        INSTANCE = defaultDispatcher2;
    }

    @Override
    public final void close() {
        // INSTANCE is one process-wide dispatcher, and closing it always throws.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final void dispatch(ExecutionContext executionContext, Runnable runnable) {
        // Every task goes to the shared scheduler; executionContext is not used.
        WorkScheduler.submit(this.scheduler, runnable, 6);
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
