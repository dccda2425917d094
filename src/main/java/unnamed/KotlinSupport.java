package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

/**
 * Static helpers over Kotlin's library functions: equality and running a block on a dispatcher.
 */
public final class KotlinSupport {

    private KotlinSupport() {
    }

    public static final boolean isEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Runs block on context and returns its result (suspends), as kotlinx withContext. */
    public static final Object withDispatcher(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
