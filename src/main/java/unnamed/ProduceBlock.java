package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The suspend block (kind 4) in which a ChannelFlow runs its producer in a coroutine of the
 * receiving scope, through a channel of the flow's capacity (buffered when it has none) and
 * overflow policy, and emits everything the channel receives into the collector.
 */
public final class ProduceBlock implements Function2 {
    public final FlowCollector collector;
    public final ChannelFlow flow;
    public final int kind;

    public ProduceBlock(FlowCollector collector, ChannelFlow flow, Continuation completion, int kind) {
        this.collector = collector;
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ChannelFlow flow = this.flow;
        int capacity = flow.capacity == -3 ? -2 : flow.capacity;
        ReceiveChannel channel = ProduceKt.produce((CoroutineScope) scope, flow.context, capacity, flow.onBufferOverflow,
                CoroutineStart.ATOMIC, null, new CollectBlock(flow, null, 2));
        return FlowKt.emitAll(this.collector, channel, (Continuation) continuation);
    }
}
