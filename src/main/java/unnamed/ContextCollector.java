package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;

/**
 * A collector that emits each value in the context it was made for (kotlinx.coroutines'
 * UndispatchedContextCollector): block receives the value in context, without a dispatch, with
 * the context's thread elements (elementCount) installed.
 */
public final class ContextCollector implements FlowCollector {
    public final int kind;
    public CoroutineContext context;
    public Object elementCount;
    public Function2 block;

    public ContextCollector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        return ChannelFlowKt.withContextUndispatched(this.context, value, this.elementCount, this.block, continuation);
    }
}
