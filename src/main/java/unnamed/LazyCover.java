package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A value built by its initializer on first read and kept after that, over Kotlin's lazy.
 */
public final class LazyCover implements Lazy {
    private final Lazy delegate;

    public LazyCover(Function0 initializer) {
        this.delegate = LazyKt.lazy(initializer);
    }

    @Override
    public final Object getValue() {
        return delegate.getValue();
    }

    @Override
    public final boolean isInitialized() {
        return delegate.isInitialized();
    }
}
