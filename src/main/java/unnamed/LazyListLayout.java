/*
 * Layout node that measures its single child with the incoming constraints and reports the child's
 * own size. It also decides whether a lazy list can extend past its current items in a given
 * direction code. hasMoreContent first rejects directions that run across the list's orientation.
 * It then uses isForwardDirection to test the interval against either the last item index or the
 * first.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class LazyListLayout extends ModifierNode implements MeasurePolicy {
    public static final NoMoreContent DEFAULT = new NoMoreContent();
    public BeyondBoundsState layoutInfo;
    public BeyondBoundsInfo itemProvider;
    public Orientation orientation;

    public final boolean hasMoreContent(ItemInfo interval, int direction) {
        if (direction == 5 || direction == 6) {
            if (this.orientation == Orientation.Horizontal) {
                return false;
            }
        } else if (direction == 3 || direction == 4) {
            if (this.orientation == Orientation.Vertical) {
                return false;
            }
        } else if (direction != 1 && direction != 2) {
            Failures.illegalState("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }
        // Forward needs interval.b below the last index: with n() of 10, a b of 8 gives true and a
        // b of 9 gives false. Backward needs interval.a above 0.
        if (isForwardDirection(direction) ? interval.b < this.layoutInfo.a.n() - 1 : interval.a > 0) {
            return true;
        }
        return false;
    }

    public final boolean isForwardDirection(int direction) {
        if (direction == 1) {
            return false;
        }
        if (direction == 2) {
            return true;
        }
        if (direction == 5) {
            return false;
        }
        if (direction == 6) {
            return true;
        }
        if (direction == 3) {
            // Code 3 is forward only for layout direction ordinal 1, and code 4 only for ordinal
            // 0. Codes 1 and 5 are always backward, and 2 and 6 always forward.
            int layoutDirection = UnsignedMath.requireLayoutDirection(this).ordinal();
            if (layoutDirection == 0) {
                return false;
            }
            if (layoutDirection == 1) {
                return true;
            }
            ErrorHelpers.throwNoWhenBranchMatched();
        } else if (direction == 4) {
            int layoutDirection = UnsignedMath.requireLayoutDirection(this).ordinal();
            if (layoutDirection == 0) {
                return true;
            }
            if (layoutDirection == 1) {
                return false;
            }
            ErrorHelpers.throwNoWhenBranchMatched();
        } else {
            Failures.illegalState("Lazy list does not support beyond bounds layout for the specified direction");
        }
        return false;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        PlaceBlock placement = new PlaceBlock(3);
        placement.item = placeable;
        // The fence orders the write of placement.item before the block is handed to layout.
        VarHandle.storeStoreFence();
        return measureScope.layout(width, height, AlignmentLines.EMPTY, placement);
    }
}
