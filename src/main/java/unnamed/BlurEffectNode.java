/*
 * Draws a blurred copy of a graphics layer behind a node's own content, using two RuntimeShader
 * passes on two child render nodes. The blur fades out over a vertical band whose height is set by
 * blurRadius. onAttach obtains an outer target node and the two children, and onLayerChanged
 * supplies the layer. onDetach releases the nodes and clears every cache, after which draw takes
 * the plain-content path. draw keeps a density state, rebuilds the shader set when density
 * changes, and records the layer into the target enlarged by an overflow margin on every side. It
 * then draws the target, the content callback and the node's content. drawBlurred resends uniforms
 * and re-records the second pass only when the size, top or layout direction change.
 */
package unnamed;

import kotlin.collections.EmptyList;
import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

/**
 * 用两级 RuntimeShader 节点对内容做自上而下渐弱的模糊，先绘制模糊缓冲，再绘制内容。
 */
public final class BlurEffectNode extends ModifierNode implements DrawModifierNode, LayoutObserver {
    /** 在模糊缓冲之后调用的内容绘制回调。 */
    public Callback2 content;

    /** 通过 {@link #onLayerChanged} 传入的图层；其节点已附着时才绘制模糊。 */
    public Offset2 layer;

    /** 缓存当前密度、尺寸与模糊外扩量。 */
    public DelegatingDensity blurState;

    /** 承载模糊结果并向四周外扩的缓冲节点。 */
    public RenderNode2 blurTarget;

    /** 缓存的 shader 与节点状态，密度不变时复用。 */
    public AnimationState cachedEffect;

    /** 生成 {@link #cachedEffect} 时的密度。 */
    public DensityImpl cachedSize;

    /**
     * Used as the shader's gradientHeight, the vertical span over which blur goes from full to
     * none; it is read only when the effect is rebuilt.
     */
    public float blurRadius;

    /**
     * Sets the shader's fixed kernel loop bound and the padding; see the strideSteps step in draw.
     */
    public float blurStrength;

    public Renderer renderer;

    /** 多级模糊离屏节点链，最后一个节点绘制到屏幕。 */
    public List children;

    /** 把内容依次记录到两级模糊节点并绘制结果；尺寸非正时不绘制。 */
    public void drawBlurred(DrawScope drawContext, RenderCallback drawLambda) {
        // cachedEffect is filled only by draw, so calling this before draw has built an effect
        // throws IllegalStateException.
        AnimationState effect = this.cachedEffect;
        if (effect == null) {
            Preconditions.throwIllegalStateMessage("Required value was null.");
            return;
        }
        DensityImpl mediumState = effect.density;
        float elapsedFrames = effect.padding;
        List uiNode = effect.nodes;
        if (!(Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) <= 0.0f) && !(Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL)) <= 0.0f)) {
            // Truncates each float dimension to int and repacks them with the first in the high
            // half, so 300.7 by 120.2 becomes (300L << 32) | 120.
            long drawSize = (long) (int) Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) << 32
                    | (int) Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL)) & 0xffffffffL;
            if (!PageInfo.sameSize(effect.shaderSize, drawSize) || effect.shaderTop != effect.top) {
                var shaderList = effect.shaders;
                var i = 0;
                for (var shader : shaderList) {
                    // Index i pairs shader k with node k; both lists hold two entries as built by
                    // draw and onAttach.
                    if (i < 0) {
                        ExceptionUtils.throwIndexOverflow();
                        throw null;
                    }
                    var curShader = (RuntimeShader) shader;
                    curShader.setFloatUniform("inputSize", (int) (drawSize >> 32), (int) (drawSize & 0xffffffffL));
                    var gradientHeight = effect.gradientHeight;
                    // The fade band ends at top plus padding, below which ratio drops to zero, and
                    // starts gradientHeight above that point.
                    curShader.setFloatUniform("gradientTop", effect.top + elapsedFrames - gradientHeight);
                    curShader.setFloatUniform("gradientHeight", gradientHeight);
                    var newNode = (RenderNode2) uiNode.get(i++);
                    // The horizontal-pass shader goes on node 0 and the vertical-pass shader on
                    // node 1, because they were added in that order.
                    newNode.setRenderEffect(ColorTransformFactory.wrap(RenderEffect.createRuntimeShaderEffect(curShader, "child")));
                }
                effect.shaderSize = drawSize;
                effect.shaderTop = effect.top;
            }
            var sourceNode = (RenderNode2) uiNode.get(0);
            var writeDensity = mediumState;
            var writeSize = drawSize;
            var writePath = new RenderCallback(12);
            writePath.first = effect;
            writePath.second = drawLambda;
            VarHandle.storeStoreFence();
            // Node 0 is re-recorded on every call so it picks up fresh content from drawLambda;
            // only node 1's recording is conditional.
            sourceNode.record(writeDensity, drawContext.getLayoutDirection(), writeSize, writePath);
            // Node 1 only draws node 0 as a layer, so its recording stays valid until the size or
            // layout direction changes; recordedSize starts at 0 on a new effect.
            if (!PageInfo.sameSize(effect.recordedSize, drawSize) || effect.recordedDirection != drawContext.getLayoutDirection()) {
                var sourceNode2 = (RenderNode2) uiNode.get(0);
                var targetNode = (RenderNode2) uiNode.get(1);
                var targetDensity = mediumState;
                var targetSize = drawSize;
                var targetPath = new LayerDrawCallback(1);
                targetPath.source = sourceNode2;
                VarHandle.storeStoreFence();
                targetNode.record(targetDensity, drawContext.getLayoutDirection(), targetSize, targetPath);
                effect.recordedSize = drawSize;
                effect.recordedDirection = drawContext.getLayoutDirection();
            }
            // The transform is restored in finally, so the shared draw transform is not left
            // shifted when drawLayer throws.
            drawContext.getDrawContext().transform.translate(-(elapsedFrames), -(elapsedFrames));
            try {
                DrawScope.drawLayer(drawContext, (RenderNode2) uiNode.get(1));
            } finally {
                drawContext.getDrawContext().transform.translate(elapsedFrames, elapsedFrames);
            }
        }
    }

    /**
     * 先绘制模糊缓冲，再绘制内容。
     *
     * @param drawContext 当前节点的绘制作用域。
     */
    @Override
    public final void draw(NodeDrawScope drawContext) {
        DrawScope blurTargetSize = drawContext;
        Offset2 layer = this.layer;
        // Falls back to content alone when there is no layer, its node is detached, or either size
        // component is not positive; this is also the path taken after onDetach clears layer.
        if (layer == null || !layer.isAttached() || !(Float.intBitsToFloat((int) (blurTargetSize.getSize() >> 32)) > 0.0f) || !(Float.intBitsToFloat((int) (blurTargetSize.getSize() & 0xffffffffL)) > 0.0f)) {
            this.content.invoke(drawContext);
            drawContext.drawContent();
            return;
        }
        var targetState = this.blurState;
        // The density state is rebuilt only when density or font scale differ from the cached
        // values; packedSize and scale are refreshed below on every draw.
        if (targetState == null || targetState.density.density != blurTargetSize.getDensity() || targetState.density.fontScale != blurTargetSize.getFontScale()) {
            var nextDensity = Densities.of(blurTargetSize.getDensity(), blurTargetSize.getFontScale());
            var nextState = new DelegatingDensity();
            nextState.density = nextDensity;
            nextState.packedSize = 0L;
            VarHandle.storeStoreFence();
            targetState = nextState;
            this.blurState = targetState;
        }
        DensityImpl blurDensity = targetState.density;
        targetState.packedSize = blurTargetSize.getSize();
        // scale is reset here and set to the effect padding once the effect is known.
        targetState.scale = 0.0f;
        AnimationState effect = this.cachedEffect;
        // The shader set is tied to the density it was built for, so a missing effect or a
        // different density builds a new one over the current children list.
        if (effect == null || !ColorTransformFactory.areEqual(this.cachedSize, blurDensity)) {
            var radius = blurRadius;
            var strength = blurStrength;
            var nodes = this.children;
            var builtEffect = new AnimationState();
            builtEffect.gradientHeight = radius;
            builtEffect.density = blurDensity;
            builtEffect.nodes = nodes;
            // Kernel bound: for strength 10, (10 × 0.57735 + 0.5) × 3 / 2 ≈ 9.41, rounded up to
            // 10; the result is formatted into the shader as in_blurRadius.
            var strideSteps = (int) (float) Math.ceil((strength * 0.57735F + 0.5F) * 3.0F / 2.0F);
            var builtShaders = new ArrayList(2);
            var i = 0;
            do {
                // Both shaders come from the same source: pass 0 blurs along x and pass 1 along y.
                var horizontal = i == 0;
                // @formatter:off
                var appBg = ShaderSources.normalize("""

                    const int in_blurRadius = %s;
                    const float PI = 3.1415926;
                    uniform shader child;
                    uniform float2 inputSize;
                    uniform float gradientTop;
                    uniform float gradientHeight;
                    uniform half2 in_blurOffset;

                    float4 sampleChild(float2 coord) {
                        return child.eval(clamp(coord, float2(0.5), inputSize - 0.5));
                    }

                    float getWeight(int i, int radius) {
                        float sigma = float(radius) / 3.0;
                        float value = (1.0 / sqrt(2.0 * PI * sigma * sigma))
                            * exp(float(-i * i) / (2.0 * sigma * sigma + 0.00000001));
                        return clamp(value, 0.0, 1.0);
                    }

                    float interleavedGradientNoise(float2 coord) {
                        const float3 magicNumbers = float3(0.06711056, 0.00583715, 52.9829189);
                        return fract(magicNumbers.z * fract(dot(coord, magicNumbers.xy)));
                    }

                    half4 main(float2 coord) {
                        float4 c = sampleChild(coord);
                        float position = clamp((coord.y - gradientTop) / gradientHeight, 0.0, 1.0);
                        // 通用入口保留 smoothstep；显式原厂分支使用 1-pow(1-ratio,speed)。
                        float ratio = smoothstep(0.0, 1.0, 1.0 - position);
                        int radius = int(float(in_blurRadius) * ratio);
                        if (radius <= 1) return half4(c);
                        // 卷积结果恢复中心 alpha 后恒为零; 保留清晰端直通, 不截断低但非零的覆盖率。
                        if (c.a == 0.0) return half4(0.0);
                        float2 offset = float2(0.0);
                        float sumWeight = 0.0;
                        // 颜色累加与覆盖率归一保持 float，避免 half 舍入随整数半径形成横向色带。
                        float4 finalColor = float4(0.0);
                        for (int i = 1; i <= in_blurRadius; i++) {
                            if (i > radius) break;
                            float weight = getWeight(i, radius);
                            offset.x = min(in_blurOffset.x, float(radius)) * float(i);
                            offset.y = min(in_blurOffset.y, float(radius)) * float(i);
                            finalColor += sampleChild(coord - offset) * weight;
                            finalColor += sampleChild(coord + offset) * weight;
                            sumWeight += 2.0 * weight;
                        }
                        finalColor += c * (1.0 - sumWeight);
                        // 屏幕外没有页面采样; 恢复有效颜色但不扩张中心覆盖度, 避免顶边变暗或补成不透明。
                        if (finalColor.a <= 0.0) return half4(0.0);
                        finalColor = float4(finalColor.rgb * (c.a / finalColor.a), c.a);
                        float noise = interleavedGradientNoise(coord + 0.5) - 0.5;
                        finalColor.rgb = clamp(finalColor.rgb + noise * c.a / 200.0, float3(0.0), float3(c.a));
                        return half4(finalColor);
                    }
                """.formatted(strideSteps));
                // @formatter:on
                var shader = new RuntimeShader(appBg);
                // Each tap steps 2 pixels along the pass axis and 0 across it.
                shader.setFloatUniform("in_blurOffset", horizontal ? 2.0f : 0.0f, horizontal ? 0.0f : 2.0f);
                builtShaders.add(shader);
            } while (++i < 2);
            builtEffect.shaders = builtShaders;
            builtEffect.shaderSize = 0L;
            // Zero sizes and a NaN top mark the new effect as never uploaded or recorded; NaN
            // never equals anything, so the first drawBlurred does both.
            builtEffect.shaderTop = Float.NaN;
            builtEffect.recordedSize = 0L;
            // Padding covers the widest tap reach on each side: strideSteps 10 gives 10 × 2 + 1 =
            // 21 pixels.
            builtEffect.padding = strideSteps * 2.0f + 1.0f;
            for (RenderNode2 childNode : (List<RenderNode2>) builtEffect.nodes) {
                childNode.setCompositingStrategy(1);
                childNode.setClip(true);
            }
            VarHandle.storeStoreFence();
            effect = builtEffect;
            this.cachedEffect = effect;
            this.cachedSize = blurDensity;
        }
        targetState.scale = effect.padding;
        // top takes the low 32-bit size component as a float, and drawBlurred uses it to place the
        // fade band.
        effect.top = Float.intBitsToFloat((int) (targetState.packedSize & 0xffffffffL));
        // Overflow is the padding rounded up to whole pixels, for example 21 for a padding of 21.
        var overflow = (int) (float) Math.ceil(targetState.scale);
        var blurTarget = this.blurTarget;
        if (blurTarget != null) {
            blurTarget.setRenderEffect(null);
            // Packs -overflow into both halves so the target starts overflow pixels up and to the
            // left; the mask keeps the sign-extended high bits out of the low half.
            long offset = -overflow;
            blurTarget.setTopLeft(offset & 0xffffffffL | offset << 32);
            var layoutDirection = drawContext.getLayoutDirection();
            // The target grows by overflow on every side, so a 300 by 120 area with overflow 21 is
            // recorded at 342 by 162.
            long targetSize = (long) ((int) Float.intBitsToFloat((int) (blurTargetSize.getSize() >> 32)) + overflow * 2) << 32
                    | (int) Float.intBitsToFloat((int) (blurTargetSize.getSize() & 0xffffffffL)) + overflow * 2 & 0xffffffffL;
            var path = new BlurCallback(0);
            path.first = overflow;
            path.second = this;
            path.third = layer;
            VarHandle.storeStoreFence();
            // The recorded callback carries the overflow, this node and the layer; recording comes
            // before drawLayer, so the target is drawn with this frame's callback.
            blurTarget.record(blurDensity, layoutDirection, targetSize, path);
            DrawScope.drawLayer(drawContext, blurTarget);
            this.content.invoke(drawContext);
            drawContext.drawContent();
            return;
        }
        // Reached only when a layer is set but blurTarget is null, as happens before onAttach has
        // obtained it.
        Preconditions.throwIllegalStateMessage("Required value was null.");
    }

    /**
     * Storing a new layer schedules a redraw, because draw chooses between the blurred and plain
     * paths from it.
     */
    @Override
    public final void onLayerChanged(Offset2 graphicsLayer) {
        this.layer = graphicsLayer;
        ChannelUtils.invalidateDraw(this);
    }

    /**
     * Obtains the outer target and exactly two children, one per shader pass; each must be
     * released again in onDetach.
     */
    @Override
    public final void onAttach() {
        var hostNode = this;
        this.blurTarget = NodeUtils.nodeOf(hostNode).obtain();
        var children = new ArrayList(2);
        int repeat = 2;
        for (int i = 0; i < repeat; i++) {
            children.add(NodeUtils.nodeOf(hostNode).obtain());
        }
        this.children = children;
    }

    /**
     * Releases every obtained node and drops the caches, so a later attach rebuilds the effect
     * against new nodes.
     */
    @Override
    public final void onDetach() {
        var hostNode = this;
        var children = this.children;
        for (RenderNode2 child : (List<RenderNode2>) children) {
            NodeUtils.nodeOf(hostNode).release(child);
        }
        this.children = EmptyList.INSTANCE;
        this.cachedEffect = null;
        this.cachedSize = null;
        var blurTarget = this.blurTarget;
        if (blurTarget != null) {
            NodeUtils.nodeOf(hostNode).release(blurTarget);
        }
        this.blurTarget = (RenderNode2) null;
        this.layer = (Offset2) null;
        this.blurState = null;
    }
}
