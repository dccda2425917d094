// Stands in for the Compose foundation: the channel of drag deltas a draggable consumes.
package unnamed;

import kotlinx.coroutines.channels.Channel;

/** A channel of float deltas. */
public final class FloatChannel {
    public final Channel channel;

    public FloatChannel(Channel channel) {
        this.channel = channel;
    }

    public ValueIterator openIterator() {
        return new ValueIterator(channel.iterator());
    }
}
