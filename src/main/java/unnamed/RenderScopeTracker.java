/*
 * Collects alignment-line positions for a ScopeNode into valuesByKey. kind 0 reads lines and
 * values from a layer itself and any other kind reads them from the layer's delegate, both in the
 * lookups and in accumulate's position step. refresh clears the map, lets a ChildVisitor walk the
 * owner's children, then adds the owner's inner-layer lines and clears dirty. accumulate carries a
 * line value outward through layers to the owner and merges it in, invalidate marks trackers dirty
 * up the parent chain, and resolveParent caches in parentTracker the node whose tracker has
 * pending work.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.HashMap;
import java.util.Map;

public final class RenderScopeTracker {
    public final HashMap valuesByKey;
    public final int kind;
    public final ScopeNode owner;
    public ScopeNode parentTracker;
    public boolean hasPendingInvalidate;
    public boolean hasPendingLayout;
    public boolean dirty;

    public RenderScopeTracker(ScopeNode owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        // dirty starts true, so a new tracker reads as needing a refresh.
        this.dirty = true;
        this.valuesByKey = new HashMap<>();
    }

    public final Map valuesOf(Layer other) {
        switch (kind) {
            case 0:
                return other.measureResult().alignmentLines();
            default: {
                LayerDelegate delegate = other.delegate();
                return delegate.measureResult().alignmentLines();
            }
        }
    }

    public final int valueOf(Layer other, AlignLine line) {
        switch (kind) {
            case 0:
                return other.alignmentValue(line);
            default: {
                AlignedPlaceable placeable = other.delegate();
                return placeable.alignmentValue(line);
            }
        }
    }

    /**
     * Marks this tracker dirty and then each ancestor's, recursing until a node has no parent. At
     * each level, that tracker's pending flags first make its own owner request an invalidate or a
     * layout.
     */
    public final void invalidate() {
        this.dirty = true;
        ScopeNode obj = this.owner;
        ScopeNode parent = obj.parentNode();
        if (parent == null) {
            return;
        }
        if (this.hasPendingInvalidate) {
            obj.requestInvalidate();
        }
        if (this.hasPendingLayout) {
            obj.requestLayout();
        }
        parent.tracker().invalidate();
    }

    public final void refresh() {
        HashMap values = this.valuesByKey;
        values.clear();
        ChildVisitor visitor = new ChildVisitor(2);
        visitor.tracker = this;
        // Keeps the store of the visitor's tracker ordered before all later stores, so the visitor
        // is set up before it is handed to forEachChild.
        VarHandle.storeStoreFence();
        ScopeNode node = this.owner;
        node.forEachChild(visitor);
        // putAll runs after the children, so for any line the inner layer also reports, its value
        // replaces what the children stored.
        values.putAll(this.valuesOf(node.innerLayer()));
        this.dirty = false;
    }

    public final void resolveParent() {
        // When this tracker has pending work, its own owner is the result.
        boolean needsUpdate = this.needsUpdate();
        ScopeNode resolved = this.owner;
        if (!needsUpdate) {
            ScopeNode parent = resolved.parentNode();
            if (parent == null) {
                return;
            }
            // Otherwise the parent tracker's resolved node is borrowed if that node still has
            // pending work.
            resolved = parent.tracker().parentTracker;
            if (resolved == null || !resolved.tracker().needsUpdate()) {
                ScopeNode previous = this.parentTracker;
                // A missing previous result, or one that still has pending work, is kept as it is.
                if (previous == null || previous.tracker().needsUpdate()) {
                    return;
                }
                // A stale previous result is re-resolved from that node's parent, and the parent's
                // parentTracker, possibly null, replaces it.
                ScopeNode previousParent = previous.parentNode();
                if (previousParent != null) {
                    RenderScopeTracker tracker = previousParent.tracker();
                    if (tracker != null) {
                        tracker.resolveParent();
                    }
                }
                ScopeNode refreshedParent = previous.parentNode();
                if (refreshedParent != null) {
                    RenderScopeTracker tracker = refreshedParent.tracker();
                    if (tracker != null) {
                        resolved = tracker.parentTracker;
                    } else {
                        resolved = null;
                    }
                } else {
                    resolved = null;
                }
            }
        }
        this.parentTracker = resolved;
    }

    public final boolean hasParentTracker() {
        // Resolving first makes the answer reflect the current pending flags.
        this.resolveParent();
        return this.parentTracker != null;
    }

    public final void accumulate(AlignLine line, int initial, Layer layer) {
        // The walk starts at the point (initial, initial); only one axis is read at the end.
        float start = initial;
        long xBits = Float.floatToRawIntBits(start);
        long yBits = Float.floatToRawIntBits(start);
        long high = xBits << 32;
        long low = yBits & 0xffffffffL;
        while (true) {
            // Position packed as two float bit patterns: x in the high half, y in the low half.
            long position = high | low;
            while (true) {
                switch (kind) {
                    case 0: {
                        Layer.OwnedLayer handle = layer.node;
                        if (handle != null) {
                            MatrixLayer matrixLayer = (MatrixLayer) handle;
                            float[] matrix = matrixLayer.matrix();
                            if (!matrixLayer.identity) {
                                // Non-identity matrices transform the point; identity ones are
                                // skipped.
                                position = IntRanges.mapPoint(matrix, position);
                            }
                        }
                        position = JobUtils.offsetBy(position, layer.position);
                        break;
                    }
                    default: {
                        LayerDelegate delegate = layer.delegate();
                        long delegatePosition = delegate.position;
                        // The delegate position packs two ints, x high and y low; each is turned
                        // into a float and repacked before being added to the point.
                        long x = Float.floatToRawIntBits((int) (delegatePosition >> 32));
                        position = OffsetMath.plus(Float.floatToRawIntBits((int) (delegatePosition & 0xffffffffL)) & 0xffffffffL | x << 32, position);
                        break;
                    }
                }
                layer = layer.outer;
                if (!layer.equals(this.owner.innerLayer())) {
                    // An intermediate layer that reports the same line restarts the walk from its
                    // own value, dropping the offsets gathered so far.
                    if (valuesOf(layer).containsKey(line)) {
                        float value = valueOf(layer, line);
                        long valueX = Float.floatToRawIntBits(value);
                        long valueY = Float.floatToRawIntBits(value);
                        high = valueX << 32;
                        low = valueY & 0xffffffffL;
                        break;
                    }
                    continue;
                }
                // Horizontal lines take the y half and other lines the x half, rounded. With
                // initial 10 and one layer offset by (5, 7) directly inside the inner layer, the
                // point is (15, 17) and a horizontal line stores 17, or merger(existing, 17) if
                // the line already has a value.
                int rounded = Math.round(line instanceof HorizontalAlignLine ? Float.intBitsToFloat((int) (position & 0xffffffffL))
                        : Float.intBitsToFloat((int) (position >> 32)));
                HashMap values = this.valuesByKey;
                if (values.containsKey(line)) {
                    int existing = ((Number) UnsignedMath.getValue(values, line)).intValue();
                    rounded = ((Number) line.merger.invoke(existing, rounded)).intValue();
                }
                values.put(line, rounded);
                return;
            }
        }
    }

    public final boolean needsUpdate() {
        return this.hasPendingInvalidate || this.hasPendingLayout;
    }
}
