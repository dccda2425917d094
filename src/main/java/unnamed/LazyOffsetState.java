package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyOffsetState implements cn1 {
    public Function0 sizeFactory;
    public tv0 sizeState;
    public tv0 auxiliaryState;

    public final long getCachedOffset() {
        tv0 cachedOffset = this.sizeState;
        if (cachedOffset == null) {
            Function0 factory = this.sizeFactory;
            WindowSizeInfo size;
            // Falls back to WindowSizeInfo.c when there is no factory or it returns null.
            if (factory == null || (size = (WindowSizeInfo) factory.invoke()) == null) {
                size = WindowSizeInfo.c;
            }
            cachedOffset = zu.x(size);
            this.sizeState = cachedOffset;
            // The factory is dropped after first use, so it runs at most once.
            this.sizeFactory = null;
        }
        return ((WindowSizeInfo) cachedOffset.getValue()).b;
    }
}
