package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two callbacks selected by kind. Kind 4 reports an optional member of the capsule plugin that
 * did not resolve: the plugin is used without it, and the controller logs it as
 * "Optional <name>". Kind 9 is the restart block of a WindowSizedContainer's content group: it
 * composes the content again.
 */
public final class ErrorLogger implements Function2 {
    public final int kind;
    public CapsuleController delegate;
    public Object owner;

    public ErrorLogger(int kind) {
        this.kind = kind;
    }

    public final void warn(String name, ShaderStateException failure) {
        String stage = "Optional ".concat(name);
        ChannelUtils.logError(stage, failure);
        this.delegate.logger.error(stage, failure);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((WindowSizedContainer) this.owner).content(ChannelUtils.updateChangedFlags(1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
