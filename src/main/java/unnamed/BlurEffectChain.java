/*
 * Draws a blurred copy of content through a chain of ten render nodes. With $blurState present, it
 * measures the on-screen extent and picks two downsampled sizes. It then records the content into
 * node 0 and re-records nodes 1 to 9 so each draws the one before, before drawing node 9 scaled
 * back to full size. Shader uniforms and the chain are rebuilt only when the size, density, font
 * scale or layout direction cached in $blurState change. Without $blurState it fills the area and
 * lets $fallbackDrawer draw.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class BlurEffectChain implements Callback2 {
    public long $fallbackSize;
    public GraphicsLayerState $blurState;
    public Offset2 $density;
    public BackdropConsumer $fallbackDrawer;

    @Override // unnamed.Callback2
    public final Object invoke(Object obj) {
        if (this.$blurState != null) {
            ArrayList arrayList = this.$blurState.renderEffects;
            long jSizePacked = ((DrawScope) obj).getSize();
            Offset2 offset2 = this.$density;
            // Nothing is drawn while $density is detached or when either dimension is zero or
            // negative.
            if (offset2.isAttached()) {
                // getSize packs the width's float bits into the high 32 bits and the height's into
                // the low 32.
                int widthBits = (int) (jSizePacked >> 32);
                if (!(Float.intBitsToFloat(widthBits) <= 0.0f)) {
                    int heightBits = (int) (jSizePacked & 4294967295L);
                    if (!(Float.intBitsToFloat(heightBits) <= 0.0f)) {
                        // Maps the origin, (width, 0) and (0, height) to root coordinates; the
                        // distances from the origin give the on-screen width and height, including
                        // any scaling by ancestors.
                        long px = offset2.localToRoot(0L);
                        long widthX = Float.floatToRawIntBits(Float.intBitsToFloat(widthBits));
                        long px2 = offset2.localToRoot(Float.floatToRawIntBits(0.0f) & 4294967295L | widthX << 32);
                        long zeroX = Float.floatToRawIntBits(0.0f);
                        long px3 = offset2.localToRoot(Float.floatToRawIntBits(Float.intBitsToFloat(heightBits)) & 4294967295L | zeroX << 32);
                        float fE3 = PackedOffsets.distance(PackedOffsets.minus(px2, px)) * 1.0f;
                        float fE4 = PackedOffsets.distance(PackedOffsets.minus(px3, px)) * 1.0f;
                        // Only finite positive extents continue; anything else draws the fallback
                        // color instead.
                        if (Math.abs(fE3) <= Float.MAX_VALUE && Math.abs(fE4) <= Float.MAX_VALUE && fE3 > 0.0f && fE4 > 0.0f) {
                            // One cell per 16 pixels, at least 1. Example: an extent of 500 gives
                            // ceil(31.25) = 32, so j is 256 and j2 is 64 along that axis.
                            int iCeil = (int) (float) Math.ceil(fE3 / 16.0f);
                            if (iCeil < 1) {
                                iCeil = 1;
                            }
                            int iCeil2 = (int) (float) Math.ceil(fE4 / 16.0f);
                            int i = iCeil2 >= 1 ? iCeil2 : 1;
                            // downsampled layer sizes: about a half and an eighth of the pixel size
                            long j = ((i * 8) & 4294967295L) | (((long) (iCeil * 8)) << 32);
                            long j2 = (i * 2 & 4294967295L) | (((long) (iCeil * 2)) << 32);
                            GraphicsLayerState graphicsLayerState = this.$blurState;
                            RuntimeShader shader = graphicsLayerState.shader;
                            // Shaders and their effects are rebuilt only when j differs from the
                            // cached topLeft, so a steady size reuses them across frames.
                            if (!PageInfo.sameSize(graphicsLayerState.topLeft, j)) {
                                graphicsLayerState.topLeft = j;
                                shader.setFloatUniform("inputSize", (int) (j >> 32), (int) (j & 4294967295L));
                                RenderNode2 firstNode = (RenderNode2) arrayList.get(0);
                                RenderEffect renderEffectCreateRuntimeShaderEffect = RenderEffect.createRuntimeShaderEffect(shader, "child");
                                firstNode.setRenderEffect(ColorTransformFactory.wrap(renderEffectCreateRuntimeShaderEffect));
                                int i2 = 0;
                                // Brush n, counting from 0, feeds node n + 1 with an offset of (n
                                // + 1) * 1.6666666 / 8, about 0.208 for the first and 0.417 for
                                // the second; arrayList needs one more node than there are
                                // brushes.
                                for (Object obj2 : graphicsLayerState.shaderBrushes) {
                                    int i3 = i2 + 1;
                                    if (i2 < 0) {
                                        ExceptionUtils.throwOverflow();
                                        throw null;
                                    }
                                    RuntimeShader runtimeShader = (RuntimeShader) obj2;
                                    runtimeShader.setFloatUniform("inputSize", (int) (j2 >> 32), (int) (j2 & 4294967295L));
                                    runtimeShader.setFloatUniform("in_blurOffset", (((float) i3) * 1.6666666f) / 8.0f);
                                    RenderNode2 node = (RenderNode2) arrayList.get(i3);
                                    RenderEffect renderEffectCreateRuntimeShaderEffect2 = RenderEffect.createRuntimeShaderEffect(runtimeShader, "child");
                                    node.setRenderEffect(ColorTransformFactory.wrap(renderEffectCreateRuntimeShaderEffect2));
                                    i2 = i3;
                                }
                            }
                            // Node 0 is re-recorded on every call at size j with full alpha, so
                            // new content shows even while the rest of the chain is reused.
                            RenderNode2 renderNode2 = (RenderNode2) arrayList.get(0);
                            LayoutDirection layoutDirection = ((DrawScope) obj).getLayoutDirection();
                            ScaledDrawer colorTransformTemplate = new ScaledDrawer();
                            colorTransformTemplate.state = graphicsLayerState;
                            colorTransformTemplate.scale = j;
                            colorTransformTemplate.pivot = jSizePacked;
                            colorTransformTemplate.alpha = 1.0f;
                            colorTransformTemplate.offset = 0L;
                            colorTransformTemplate.offsetValue = offset2;
                            colorTransformTemplate.fade = 0.0f;
                            // Orders the stores into colorTransformTemplate before it is passed to
                            // record.
                            VarHandle.storeStoreFence();
                            renderNode2.record((DrawScope) obj, layoutDirection, j, colorTransformTemplate);
                            DensityImpl densityImpl = graphicsLayerState.density;
                            // The chain is re-recorded when j2 or any cached density value
                            // changed, or when no density is cached yet, as on the first frame.
                            if (!PageInfo.sameSize(graphicsLayerState.pivot, j2) || densityImpl == null || densityImpl.density != ((DrawScope) obj).getDensity() || densityImpl.fontScale != ((DrawScope) obj).getFontScale() || graphicsLayerState.layoutDirection != ((DrawScope) obj).getLayoutDirection()) {
                                DensityImpl densityImpl2 = Densities.of(((DrawScope) obj).getDensity(), ((DrawScope) obj).getFontScale());
                                // Node i draws node i - 1, so the list must hold at least 10 nodes
                                // and node 9 ends up with every pass applied.
                                for (int i4 = 1; i4 < 10; i4++) {
                                    RenderNode2 previousNode = (RenderNode2) arrayList.get(i4 - 1);
                                    RenderNode2 nextNode = (RenderNode2) arrayList.get(i4);
                                    LayoutDirection layoutDirection2 = ((DrawScope) obj).getLayoutDirection();
                                    LayerDrawCallback layerDrawCallback = new LayerDrawCallback(1);
                                    layerDrawCallback.source = previousNode;
                                    VarHandle.storeStoreFence();
                                    nextNode.record(densityImpl2, layoutDirection2, j2, layerDrawCallback);
                                }
                                graphicsLayerState.pivot = j2;
                                graphicsLayerState.density = densityImpl2;
                                graphicsLayerState.layoutDirection = ((DrawScope) obj).getLayoutDirection();
                            }
                            LayerDrawContext drawContext = ((DrawScope) obj).getDrawContext();
                            long jMarkState = drawContext.getSize();
                            drawContext.getCanvas().save();
                            try {
                                // Scales node 9 from j2 back up to the real size; with width 500
                                // and a j2 width of 64 the factor is about 7.8. The finally block
                                // restores canvas and size even if drawing throws.
                                drawContext.transform.scale(Float.intBitsToFloat(widthBits) / ((int) (j2 >> 32)), Float.intBitsToFloat(heightBits) / ((int) (j2 & 4294967295L)), 0L);
                                DrawScope.drawLayer((DrawScope) obj, (RenderNode2) arrayList.get(9));
                            } finally {
                                ShaderBuilder.restore(drawContext, jMarkState);
                            }
                        } else {
                            // Fallback for unusable extents: fill with fallbackColor, then call
                            // drawAlphaLayer with alpha 0.
                            DrawScope.drawRect$default((DrawScope) obj, this.$blurState.fallbackColor, 0L, 0L, 0.0f, 0, 126);
                            GraphicsLayerState.drawAlphaLayer(0.0f, (DrawScope) obj);
                        }
                    }
                }
            }
        } else {
            // Without blur state the area is filled using $fallbackSize and $fallbackDrawer draws
            // over it; the zero translate and its inverse in finally leave the transform as it
            // was.
            DrawScope.drawRect$default((DrawScope) obj, this.$fallbackSize, 0L, 0L, 0.0f, 0, 126);
            ((DrawScope) obj).getDrawContext().transform.translate(0.0f, 0.0f);
            try {
                this.$fallbackDrawer.drawBackdrop((DrawScope) obj, this.$density);
            } finally {
                ((DrawScope) obj).getDrawContext().transform.translate(-0.0f, -0.0f);
            }
        }
        return Unit.INSTANCE;
    }
}
