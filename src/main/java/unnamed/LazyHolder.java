/*
 * On the first call, builds and caches an ItemBuilder around a ComposeBlock that captures the
 * current initializer and this holder; later calls return the cached instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.lang.invoke.VarHandle;

public final class LazyHolder {
    public Object value;
    public int flags;
    public ItemBuilder cached;
    public ContentSource initializer;

    public final Function2 getOrCreate() {
        ItemBuilder strategy = cached;
        // Setting cached to null forces a rebuild.
        if (strategy == null) {
            ContentSource source = initializer;
            ComposeBlock factory = new ComposeBlock(11);
            factory.source = source;
            factory.holder = this;
            VarHandle.storeStoreFence();  // publication barrier
            strategy = new ItemBuilder(818252804, true, factory);
            cached = strategy;
        }
        return strategy;
    }
}
