/*
 * Holds a window size lazily. The first getCachedOffset call builds a state from sizeFactory, or
 * from WindowSizeInfo.c; every later call reads field b of that state's current value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyOffsetState implements WindowInfo {
    public Function0 sizeFactory;
    public MutableState sizeState;
    public MutableState auxiliaryState;

    public final long getCachedOffset() {
        MutableState cachedOffset = this.sizeState;
        if (cachedOffset == null) {
            Function0 factory = this.sizeFactory;
            WindowSizeInfo size;
            // Falls back to WindowSizeInfo.c when there is no factory or it returns null.
            if (factory == null || (size = (WindowSizeInfo) factory.invoke()) == null) {
                size = WindowSizeInfo.c;
            }
            cachedOffset = IntRanges.mutableStateOf(size);
            this.sizeState = cachedOffset;
            // The factory is dropped once used, so it runs at most once unless sizeState is reset
            // to null.
            this.sizeFactory = null;
        }
        return ((WindowSizeInfo) cachedOffset.getValue()).b;
    }
}
