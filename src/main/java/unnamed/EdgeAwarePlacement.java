/*
 * Places a popup beside anchor bounds inside a window and returns the position with x in the high
 * 32 bits and y in the low 32 bits. arrange builds candidate positions for each axis, and
 * chooseOffset takes the first that fits inside the padded window, else centres or clamps.
 * Right-to-left layout swaps the main-axis start and end candidates and negates the main-axis
 * offset.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.NoSuchElementException;

public final class EdgeAwarePlacement implements Arranger {

    /**
     * Added to every main-axis candidate; negated in right-to-left layout.
     */
    public int startOffset;

    public int crossOffset;

    /**
     * Passed to chooseOffset as the main-axis padding kept clear at both window edges;
     * crossMaxLimit does the same on the cross axis.
     */
    public int mainMaxLimit;

    public int crossMaxLimit;

    public SpacingConfig spacing;

    public PanelAnimator animator;

    public OffsetProvider firstOffset;

    public OffsetProvider secondOffset;

    public int verticalOffset;

    public MutableValue anchorBounds;

    public MutableValue popupBounds;

    public MutableValue offset;

    public MutableValue progress;

    // Returns the first anchor that fits inside the padded container; otherwise centres or clamps.
    public static int chooseOffset(int[] offsets, int maxSize, int size, int containerSize, int padding) {
        // Example: offsets {10, 50}, maxSize 0, size 30, containerSize 70, padding 5: 10 lies in
        // the fitting range [5, 35], so 10 is returned.
        for (int anchor : offsets) {
            int newAnchor = anchor + maxSize;
            if (newAnchor >= padding && newAnchor + size <= containerSize - padding) {
                return newAnchor;
            }
        }
        // Too large to fit between the paddings, so it is centred: containerSize 100, size 95,
        // padding 5 gives round(2.5) = 3. An empty offsets array returns here without throwing
        // when this condition holds.
        if (size >= containerSize - (2 * padding)) {
            return Math.round((containerSize - size) / 2.0f * 1.0f);
        }
        if (offsets.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        return ResultUtils.clamp(offsets[offsets.length - 1] + maxSize, padding, (containerSize - padding) - size);
    }

    @Override
    public final long arrange(AnchorBounds bounds, long windowSize, LayoutDirection layoutDirection, long popupSize) {
        int mainStart = bounds.mainStart;
        int mainEnd = bounds.mainEnd;
        layoutDirection.getClass();
        int isRtl = layoutDirection == LayoutDirection.Rtl ? 1 : 0;
        int childMainSize = (int) (popupSize >> 32);
        int childCrossSize = (int) (popupSize & 4294967295L);
        int startEdge = isRtl != 0 ? mainEnd - childMainSize : mainStart;
        int endEdge = isRtl != 0 ? mainStart : mainEnd - childMainSize;
        int boundsMainSize = (int) (bounds.size() >> 32);
        int containerSize = (int) (windowSize >> 32);
        // Window-edge candidate: 0 when the anchor spans less than half the window, otherwise
        // flush with the far edge.
        int mainAnchor = boundsMainSize < containerSize / 2 ? 0 : containerSize - childMainSize;
        int crossStart = bounds.crossStart;
        int crossEnd = bounds.crossEnd;
        int crossAxisCenter = crossEnd - Math.round(childCrossSize / 2.0f * 1.0f);
        int boundsCrossSize = (int) (bounds.size() & 4294967295L);
        int containerSize2 = (int) (windowSize & 4294967295L);
        int crossAnchor = boundsCrossSize < containerSize2 / 2 ? 0 : containerSize2 - childCrossSize;
        int[] startAnchors = {startEdge, endEdge, mainAnchor};
        int[] crossAnchors = {crossStart, crossEnd - childCrossSize, crossAxisCenter, crossAnchor};
        int direction = isRtl != 0 ? -1 : 1;
        long j = ((long) chooseOffset(startAnchors, this.startOffset * direction, childMainSize, containerSize, this.mainMaxLimit) << 32)
                | (chooseOffset(crossAnchors, this.crossOffset, childCrossSize, containerSize2, this.crossMaxLimit) & 4294967295L);
        return j;
    }
}
