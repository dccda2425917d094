// Stands in for the Compose UI: NodeCoordinator, as its layer-parameter update, the alignment
// lines and the lookahead coordinates read it: the
// graphics-layer scope that every coordinator's layer block writes into (shared), the shape and clip
// last applied, the outline bounds and their rounded copy, whether the layer was set up once,
// the owned layer to invalidate, and the canvas and parent layer its draw block draws with.
package unnamed;

/** A layout node's coordinator with a graphics layer. */
public class Layer implements Offset2 {
    /** The scope a layer block writes into, shared by all coordinators. */
    public static final DrawContext sharedContext = new DrawContext();

    /** A coordinator's drawn layer. */
    public interface OwnedLayer {
        void invalidate();
    }

    public PlacementProvider painter;
    public boolean drawAligned;
    public Rect2 measuredBounds;
    public Rect2 drawBounds;
    public boolean initialized;
    public OwnedLayer node;

    /** The coordinator wrapping this one, and this one's position in it (two ints packed). */
    public Layer outer;
    public long position;
    /** The last measure result and the lookahead side. */
    public MeasureResult measureResult;
    public LayerDelegate delegate;
    /** The canvas and the parent graphics layer the next run of the draw block draws with. */
    public Canvas pendingCanvas;
    public RenderNode2 pendingLayer;

    /** Draws the coordinator's draw modifiers on canvas (drawContainedDrawModifiers); the stand-in draws nothing. */
    public void drawInto(Canvas canvas, RenderNode2 parentLayer) {
    }

    /** Invalidates the owned layer, or, without one, the layer of the coordinator wrapping this one. */
    public void invalidateLayer() {
        if (node != null) {
            node.invalidate();
        } else if (outer != null) {
            outer.invalidateLayer();
        }
    }

    public MeasureResult measureResult() {
        return measureResult;
    }

    public LayerDelegate delegate() {
        return delegate;
    }

    /** The line's position in the measure result, or Integer.MIN_VALUE when it reports none. */
    public int alignmentValue(AlignLine line) {
        Object value = measureResult.alignmentLines().get(line);
        return value instanceof Number ? ((Number) value).intValue() : Integer.MIN_VALUE;
    }

    /** Whether the coordinator's tail node is attached. */
    public static final class NodeState {
        public boolean attached;
    }

    /**
     * The layout node it belongs to, the coordinator of the parent layout (parentLayer), its
     * lookahead side and its attach state. Nothing is laid out here: a coordinator sits at
     * position within its parent layer, and the root at the window's origin.
     */
    public LayoutNode owner;
    public Layer parentLayer;
    public NodeCoordinator lookahead;
    public final NodeState state = new NodeState();

    public NodeState nodeState() {
        return state;
    }

    public NodeCoordinator lookahead() {
        return lookahead;
    }

    public void ensureAttached() {
        if (!state.attached) {
            throw new IllegalStateException("LayoutCoordinate operations are only valid when isAttached is true");
        }
    }

    /** The nearest coordinator that is this one or other, or holds both (the common ancestor). */
    public Layer findNode(Layer other) {
        for (Layer mine = this; mine != null; mine = mine.parentLayer) {
            for (Layer theirs = other; theirs != null; theirs = theirs.parentLayer) {
                if (mine == theirs) {
                    return mine;
                }
            }
        }
        throw new IllegalArgumentException("layouts are not part of the same hierarchy");
    }

    @Override
    public long getSize() {
        return measureResult == null ? 0L : (long) measureResult.width() << 32 | measureResult.height() & 0xffffffffL;
    }

    @Override
    public boolean isAttached() {
        return state.attached;
    }

    @Override
    public long localToRoot(long position) {
        long result = position;
        for (Layer layer = this; layer != null; layer = layer.parentLayer) {
            result = JobUtils.offsetBy(result, layer.position);
        }
        return result;
    }

    @Override
    public long localToWindow(long position) {
        return localToRoot(position);
    }

    @Override
    public long windowToLocal(long position) {
        return OffsetMath.minus(position, localToRoot(0L));
    }

    @Override
    public long positionInAncestor(Offset2 source, long position) {
        return localPositionOf(source, position);
    }

    @Override
    public long localPositionOf(Offset2 source, long position) {
        return OffsetMath.minus(source.localToRoot(position), localToRoot(0L));
    }

    /** matrix becomes the translation from source's coordinates into these. */
    @Override
    public void transformFrom(Offset2 source, float[] matrix) {
        long shift = localPositionOf(source, 0L);
        java.util.Arrays.fill(matrix, 0.0f);
        matrix[0] = matrix[5] = matrix[10] = matrix[15] = 1.0f;
        matrix[12] = Float.intBitsToFloat((int) (shift >> 32));
        matrix[13] = Float.intBitsToFloat((int) shift);
    }

    @Override
    public RectRef localBoundingBoxOf(Offset2 source, boolean clipBounds) {
        long topLeft = localPositionOf(source, 0L);
        long size = source.getSize();
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        return new RectRef(left, top, left + (int) (size >> 32), top + (int) size);
    }

    @Override
    public Offset2 parentCoordinates() {
        return parentLayer;
    }
}
