// Stands in for the Compose foundation: the composable block of a lazy item's cached content
// (kind 11), which composes the item from its source.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A composable block selected by kind; kind 11 composes holder's item through source. */
public final class ComposeBlock implements Function2 {
    public final int kind;
    public ContentSource source;
    public LazyHolder holder;

    public ComposeBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 11) {
            throw new UnsupportedOperationException("ComposeBlock kind " + kind);
        }
        source.content(holder, (Composer) composer, (Integer) changed);
        return Unit.INSTANCE;
    }
}
