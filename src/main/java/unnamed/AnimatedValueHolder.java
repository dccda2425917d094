package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A submenu's animated state: the MenuState it opened with, its open/close progress, the float
 * animation of its entrance, its measured size and offset, the coordinates of the row it hangs from, the
 * row's index, and the vertical offset worked out on the last frame.
 */
public final class AnimatedValueHolder {
    public final MutableValue<MenuState> menuState = new MutableValue<>(null);
    public final ZoneRegistry floatAnimation;
    public final ZoneRegistry progress;
    public final MutableValue<PageInfo> sizeState;
    /** The submenu's offset from its row (IntOffset packed). */
    public final MutableValue<PageInfo> offset = new MutableValue<>(PageInfo.box(0L));
    public Offset2 anchorLayout;
    public Function0 indexSource;
    public Float pendingOffset;

    public AnimatedValueHolder(ZoneRegistry floatAnimation, ZoneRegistry progress, MutableValue<PageInfo> sizeState) {
        this.floatAnimation = floatAnimation;
        this.progress = progress;
        this.sizeState = sizeState;
    }

    /** True once the row it hangs from has left the layout. */
    public boolean isDetached() {
        return anchorLayout == null || !anchorLayout.isAttached();
    }

    /** The index of the row the submenu hangs from, or null. */
    public Integer currentIndex() {
        return indexSource != null ? (Integer) indexSource.invoke() : null;
    }
}
