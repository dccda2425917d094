/*
 * Draws a recorded layer as a backdrop in another node's coordinates by mapping the source node's
 * rectangle onto the target and applying that mapping through the shared matrix field. Parents
 * draw first, so the chain paints from the outermost parent inward. acquire and release keep a
 * reference count that is mirrored up the parent chain, and updateEnabled turns that count plus
 * the enabled flag into the layer's compositing strategy. Content registers a callback bound to
 * this renderer and a restart block that re-runs it with the same flags.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;

public final class Renderer implements BackdropConsumer {
    public float[] matrix;
    public boolean enabled;
    public MutableState backdropState;
    public MutableState enabledState;
    public int refCount;
    public MutableState invalidateState;
    public Renderer parent;
    public String label;
    public RenderNode2 layer;
    public BackdropConfig config;

    public final void Content(int flags, Composer composer) {
        int i;
        composer.startRestartGroup(-844394462);
        // When neither bit 2 nor bit 4 is set, the changed state is computed here: 4 if this
        // instance changed, 2 if not.
        if ((flags & 6) == 0) {
            i = flags | (composer.changed(this) ? 4 : 2);
        } else {
            i = flags;
        }
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            boolean changed = composer.changed(this);
            Object rememberedValue = composer.rememberedValue();
            // The DispatchHandler is rebuilt only when this renderer changed or the remembered
            // value is ConstantsHolder.instance, so the same callback object survives other
            // recompositions.
            if (changed || rememberedValue == ConstantsHolder.instance) {
                rememberedValue = new DispatchHandler(10);
                ((DispatchHandler) rememberedValue).target = this;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedValue);
            }
            ComposeUtilsKt.rememberLatestCallback(this, (Callback2) rememberedValue, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final int i2 = flags;
            ScopeUpdater block = new ScopeUpdater(0);
            block.owner = this;
            block.flags = i2;
            VarHandle.storeStoreFence();
            endRestartGroup.block = block;
        }
    }

    @Override
    public final void drawBackdrop(DrawScope drawScope, Offset2 offset2) {
        float[] fArr = this.matrix;
        offset2.getClass();
        LinkedHashMap registry = RendererRegistry.renderers;
        Renderer parent = this.parent;
        if (parent != null) {
            parent.drawBackdrop(drawScope, offset2);
        }
        Offset2 offset_ = (Offset2) this.backdropState.getValue();
        // Nothing is drawn while there is no source, the renderer is disabled, or either node is
        // detached; the parent has already drawn by this point.
        if (offset_ == null || !((Boolean) this.enabledState.getValue()).booleanValue() || !offset_.isAttached() || !offset2.isAttached()) {
            return;
        }
        if (Caches.identity(offset_) != Caches.identity(offset2)) {
            this.invalidateState.getValue();
        }
        // the size is packed as two ints
        float width = (int) (offset_.getSize() >> 32);
        float height = (int) (offset_.getSize() & 0xffffffffL);
        if (width <= 0f || height <= 0f) {
            return;
        }
        // Maps the source's origin, top-right corner and bottom-left corner into the target's
        // local space.
        long j = offset2.windowToLocal(offset_.localToWindow(0L));
        long j2 = offset2.windowToLocal(offset_.localToWindow((long) Float.floatToRawIntBits(width) << 32
                | Float.floatToRawIntBits(0f) & 0xffffffffL));
        long j3 = offset2.windowToLocal(offset_.localToWindow((long) Float.floatToRawIntBits(0f) << 32
                | Float.floatToRawIntBits(height) & 0xffffffffL));
        // all three corners must have finite coordinates
        if (((j & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) != 0L
                || ((j2 & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) != 0L
                || ((j3 & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) != 0L) {
            return;
        }
        // Dividing each mapped edge by its length gives per-unit axis vectors. For a source at
        // (10, 20) with no rotation or scale and width 100, j is (10, 20), j2 is (110, 20) and div
        // is (1, 0).
        long div = Offset.div(Offset.minus(j2, j), width);
        long div2 = Offset.div(Offset.minus(j3, j), height);
        // Only entries 0, 1, 4, 5, 12 and 13 are written; the others keep whatever the array
        // already held.
        fArr[0] = Float.intBitsToFloat((int) (div >> 32));
        fArr[1] = Float.intBitsToFloat((int) (div & 0xffffffffL));
        fArr[4] = Float.intBitsToFloat((int) (div2 >> 32));
        fArr[5] = Float.intBitsToFloat((int) (div2 & 0xffffffffL));
        fArr[12] = Float.intBitsToFloat((int) (j >> 32));
        fArr[13] = Float.intBitsToFloat((int) (j & 0xffffffffL));
        LayerDrawContext key = drawScope.getDrawContext();
        long j4 = key.getSize();
        key.getCanvas().save();
        try {
            key.transform.transform(fArr);
            DrawScope.drawLayer(drawScope, this.layer);
        } finally {
            // Runs even when drawing throws, pairing the save above with the size captured before
            // the transform.
            ShaderBuilder.restore(key, j4);
        }
    }

    public final void release() {
        boolean z;
        int i = this.refCount;
        if (i > 0) {
            this.refCount = i - 1;
            z = false;
        } else {
            z = true;
        }
        if (!z) {
            Renderer parent = this.parent;
            if (parent != null) {
                parent.release();
            }
            updateEnabled();
            return;
        }
        // Reached only when release is called with a zero count; in that case the parent is not
        // released and the layer is not updated.
        ErrorReporter.report("背景源消费者必须成对释放");
    }

    public final void acquire() {
        this.refCount++;
        Renderer parent = this.parent;
        if (parent != null) {
            // Every acquire also acquires the parent once, so a parent's count includes all of its
            // children's holds.
            parent.acquire();
        }
        updateEnabled();
    }

    public final void updateEnabled() {
        // The strategy is 1 while the renderer is enabled or held and 0 otherwise; a recycled
        // layer is left untouched.
        int i = (this.enabled || this.refCount > 0) ? 1 : 0;
        RenderNode2 animatedItem = this.layer;
        if (animatedItem.recycled) {
            return;
        }
        animatedItem.setCompositingStrategy(i);
    }
}
