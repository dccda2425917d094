package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.SendingCollector;

/**
 * A suspend block over a ChannelFlow. Kind 1 runs the flow's producer into the collector it
 * receives; kind 2 runs it into the channel of the producer scope it receives.
 */
public final class CollectBlock implements Function2 {
    public final ChannelFlow flow;
    public final int kind;

    public CollectBlock(ChannelFlow flow, Continuation completion, int kind) {
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        FlowCollector collector = this.kind == 1 ? (FlowCollector) argument : new SendingCollector((SendChannel) argument);
        return this.flow.produce(collector, (Continuation) continuation);
    }
}
