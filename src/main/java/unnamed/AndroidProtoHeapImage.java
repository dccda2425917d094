/*
 * When a composer invokes this restart block, it recomposes ImageDefaults.Icon with the stored
 * first and second arguments and the stored changed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block chosen by kind: kind 4 recomposes ImageDefaults.Icon with its arguments. */
public final class AndroidProtoHeapImage implements Function2 {
    public final int kind;
    public Renderer first;
    public ItemBuilder second;
    public int changed;

    public AndroidProtoHeapImage(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Compose's changed-bits convention treats the low bit as a force flag, and OR-ing in 1
        // sets that bit before the flags are updated.
        ImageDefaults.Icon(first, second, (Composer) composer, ChannelUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
