/*
 * Composable lambda object: each invoke casts the first argument to Composer and calls
 * ContentComposables.Content with the five stored fields and flags from
 * ChannelUtils.updateChangedFlags(513). changedArg is ignored and Unit is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DrawInvoker implements Function2 {
    /**
     * Set once at construction; in invoke, kind 0 and every other value lead to the same Content
     * call.
     */
    public final int kind;
    public ContentScope scope;
    public boolean clip;
    public ContentColor color;
    public boolean filled;
    public ContentState state;

    public DrawInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ChannelUtils.updateChangedFlags(513);
                ContentComposables.Content(this.scope, this.clip, this.color, this.filled, this.state, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ChannelUtils.updateChangedFlags(513);
                ContentComposables.Content(this.scope, this.clip, this.color, this.filled, this.state, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
