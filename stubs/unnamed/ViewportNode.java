// Stands in for the Compose foundation: ContentInViewNode, the scrollable viewport that queues
// bring-into-view requests and scrolls them into view.
package unnamed;

/** A viewport with its size, the queued requests and the focused child's bounds. */
public class ViewportNode {
    /** The placed viewport size, two ints packed (width high); -1 before placement. */
    public long viewportSize = -1L;
    public final RequestQueue requests = new RequestQueue();
    public boolean pendingFocus;
    public Bounds focusedBounds;

    /** The size of the content container, two ints packed. */
    public long containerSize() {
        return viewportSize;
    }

    /** The offset that moves rect into a container of the given size (none when it already fits). */
    public long relocationOffset(Rect2 rect, long containerSize, long padding) {
        float width = (float) (int) (containerSize >> 32);
        float height = (float) (int) containerSize;
        float dx = relocationDistance(rect.left, rect.right, width);
        float dy = relocationDistance(rect.top, rect.bottom, height);
        return (((long) Float.floatToRawIntBits(dx)) << 32) | (Float.floatToRawIntBits(dy) & 0xFFFFFFFFL);
    }

    /** Whether rect lies inside the viewport. */
    public static boolean isFullyVisible(ViewportNode node, Rect2 rect, long offset, long padding, int mask) {
        return node.relocationOffset(rect, node.containerSize(), padding) == 0L;
    }

    /** The scroll delta that brings the newest pending request into view. */
    public float calculateDelta(Scope coordinates, long padding) {
        FocusTarget pending = requests.vector;
        if (pending.size == 0) {
            return 0.0f;
        }
        Rect2 bounds = ((Request) pending.elements[pending.size - 1]).bounds.get();
        if (bounds == null) {
            return 0.0f;
        }
        long offset = relocationOffset(bounds, containerSize(), padding);
        return Float.intBitsToFloat((int) offset) + Float.intBitsToFloat((int) (offset >> 32));
    }

    private static float relocationDistance(float leading, float trailing, float size) {
        if (leading >= 0.0f && trailing <= size) {
            return 0.0f;
        }
        return (trailing - leading) > size ? leading : (leading < 0.0f ? leading : trailing - size);
    }
}
