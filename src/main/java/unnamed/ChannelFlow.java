/*
 * A fusible flow stage that adds a coroutine context, a buffer capacity and an overflow policy on
 * top of a source flow. fuse merges extra settings into these values and returns either this stage
 * or a copy built by the subclass's create. When capacity is -3, collect runs produce directly in
 * the caller's coroutine if the merged context matches the caller's. If only non-dispatcher
 * elements differ, it runs produce under the merged context without redispatching. Every other
 * case starts ProduceBlock through runInCoroutine. describeParams and toString only report the
 * settings.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;
import kotlinx.coroutines.flow.internal.FusibleFlow;
import kotlinx.coroutines.flow.internal.NopCollector;
import kotlinx.coroutines.flow.internal.SendingCollector;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public abstract class ChannelFlow implements FusibleFlow {
    public final CoroutineContext context;
    public final int capacity;
    public final BufferOverflow onBufferOverflow;
    public final Flow source;

    public ChannelFlow(Flow source, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
        this.source = source;
    }

    /**
     * Builds the subclass's own stage with the merged settings; fuse calls it only when something
     * changed.
     */
    public abstract ChannelFlow create(CoroutineContext additionalContext, int additionalCapacity, BufferOverflow onBufferOverflow);

    public Flow getSourceOrNull() {
        return null;
    }

    @Override
    public final Flow fuse(CoroutineContext additionalContext, int additionalCapacity, BufferOverflow onBufferOverflow) {
        BufferOverflow retryPolicy;
        // The right operand of plus wins on conflicts, so this stage's own context elements
        // override the added ones.
        CoroutineContext combinedContext = additionalContext.plus(context);
        // A SUSPEND request keeps this stage's policy and merges the capacities. Any other policy
        // replaces this stage's policy and uses additionalCapacity unchanged.
        if (onBufferOverflow == BufferOverflow.SUSPEND) {
            int mergedCapacity = capacity;
            // If this capacity is -3, the added one is kept; if the added one is -3, this one is
            // taken. Otherwise -2 on either side yields the other value, and any other pair is
            // summed.
            if (mergedCapacity != -3) {
                if (additionalCapacity != -3) {
                    if (mergedCapacity != -2) {
                        if (additionalCapacity != -2) {
                            additionalCapacity += mergedCapacity;
                            // A negative sum, for example from Integer.MAX_VALUE + 1 overflowing,
                            // is clamped to Integer.MAX_VALUE.
                            if (additionalCapacity < 0) {
                                additionalCapacity = Integer.MAX_VALUE;
                            }
                        } else {
                            additionalCapacity = mergedCapacity;
                        }
                    }
                } else {
                    additionalCapacity = mergedCapacity;
                }
            }
            retryPolicy = this.onBufferOverflow;
        } else {
            retryPolicy = onBufferOverflow;
        }
        // Returning this when context, capacity and policy are all unchanged avoids building a new
        // stage on every fuse.
        return (CoroutineRunner.areEqual(combinedContext, context) && additionalCapacity == capacity && retryPolicy == this.onBufferOverflow) ? this : create(combinedContext, additionalCapacity, retryPolicy);
    }

    public abstract Object produce(FlowCollector transformer, Continuation continuation);

    @Override
    public final Object collect(FlowCollector transformer, Continuation continuation) {
        int i = capacity;
        Unit kotlinUnit = Unit.INSTANCE;
        // Without an explicit capacity the flow may run directly in the caller's context
        if (i == -3) {
            CoroutineContext callerContext = continuation.getContext();
            ContextFoldBlock foldBlock = new ContextFoldBlock(19);
            CoroutineContext newContext;
            // A plain plus is used unless the fold reports otherwise. In that case the contexts
            // are combined through newCoroutineContext (which folds the copyable elements).
            if (!(Boolean) context.fold(Boolean.FALSE, foldBlock)) {
                newContext = callerContext.plus(context);
            } else {
                newContext = CoroutineContextKt.newCoroutineContext(callerContext, context);
            }
            // The merged context matches the caller's, so produce runs in the caller's coroutine
            // and its result or suspension is passed straight through.
            if (CoroutineRunner.areEqual(newContext, callerContext)) {
                Object produced = produce(transformer, continuation);
                if (produced == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return produced;
                }
                return kotlinUnit;
            }
            ContinuationInterceptor.Key interceptor = ContinuationInterceptor.Key;
            // With the same interceptor, the other context elements are switched in without
            // redispatching.
            if (CoroutineRunner.areEqual(newContext.get(interceptor), callerContext.get(interceptor))) {
                CoroutineContext collectorContext = continuation.getContext();
                // Other collectors are wrapped so that each emission is delivered back under the
                // caller's context and thread-context elements. SendingCollector and NopCollector
                // are passed through unwrapped.
                if (!(transformer instanceof SendingCollector) && !(transformer instanceof NopCollector)) {
                    ContextCollector wrapped = new ContextCollector(1);
                    wrapped.context = collectorContext;
                    wrapped.elementCount = ThreadContextKt.threadContextElements(collectorContext);
                    wrapped.block = new FlowBlock(transformer, null, 18);
                    // Makes sure the wrapper's fields are written before the wrapper is handed on.
                    VarHandle.storeStoreFence();
                    transformer = wrapped;
                }
                CollectBlock block = new CollectBlock(this, null, 1);
                Object withTraceScope = ChannelFlowKt.withContextUndispatched(newContext, transformer, ThreadContextKt.threadContextElements(newContext), block, continuation);
                if (withTraceScope == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return withTraceScope;
                }
                return kotlinUnit;
            }
        }
        // Fallback for any other capacity or interceptor: ProduceBlock is run through
        // runInCoroutine.
        ProduceBlock h = new ProduceBlock(transformer, this, null, 4);
        Object runInCoroutine2 = ComposeUtilsKt.runInCoroutine(h, continuation);
        // Any result other than the suspension marker collapses to Unit.
        if (runInCoroutine2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
            runInCoroutine2 = kotlinUnit;
        }
        if (runInCoroutine2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return runInCoroutine2;
        }
        return kotlinUnit;
    }

    public final String describeParams() {
        // Only non-default settings are listed. For example, an empty context, capacity 64 and
        // SUSPEND give the simple class name followed by [capacity=64].
        ArrayList arrayList = new ArrayList(4);
        CoroutineContext context = this.context;
        if (!(context == EmptyCoroutineContext.INSTANCE)) {
            arrayList.add("context=" + context);
        }
        int i = capacity;
        if (i != -3) {
            arrayList.add("capacity=" + i);
        }
        BufferOverflow overflow = onBufferOverflow;
        if (overflow != BufferOverflow.SUSPEND) {
            arrayList.add("onBufferOverflow=" + overflow);
        }
        StringBuilder stringBuilder = new StringBuilder(getClass().getSimpleName());
        stringBuilder.append('[');
        stringBuilder.append(IterableUtils.joinToString(arrayList, ", ", null, null, null, 62));
        stringBuilder.append(']');
        return stringBuilder.toString();
    }

    @Override
    public final String toString() {
        return this.source + " -> " + describeParams();
    }
}
