package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of Renderer.Content: recomposes the owner's content with the flags passed on.
 */
public final class ScopeUpdater implements Function2 {
    public final int kind;
    public Renderer owner;
    public int flags;

    public ScopeUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        this.owner.Content(ChannelUtils.updateChangedFlags(this.flags | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
