/*
 * Draws one frame of an animated panel when called with a NodeDrawScope. It fills a rect first,
 * then may record and draw a shader-filtered backdrop layer and a shadow layer, then an optional
 * clip rect and a padded content layer, and finally the scope's own content on top. Scale and
 * offset come from the animator's current frame combined with the end state and an optional start
 * state, and they decide whether the backdrop step runs. Every input is a public field that must
 * be set before invoke. The shader cache and the three render nodes live across calls, so a built
 * effect is reused until the size or density changes.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;

import java.lang.invoke.VarHandle;

public final class ContentLayerDrawer implements Function1 {

    public ActionProvider alphaProvider;
    public ActionProvider progressProvider;
    public long pivot;
    public boolean clipEnabled;
    public long clipPacked;
    public PanelAnimator panelAnimator;
    public FlingPhysics startState;
    public FlingPhysics endState;
    public DensityScope density;
    public BackdropConsumer shadowBrush;
    /**
     * Inset in pixels on every side of the content layer; the recorded bounds grow by twice this
     * value on each axis.
     */
    public int innerPadding;
    public BackdropConsumer backdropConsumer;
    public float alphaValue;
    /**
     * Keeps the last RenderEffect with the size and density it was built for, plus the wrapper
     * handed to renderNode; it may be null, which leaves renderNode's effect untouched.
     */
    public ShaderHolder shaderCache;
    public RenderNode2 renderNode;
    public RenderNode2 shadowNode;
    public RenderNode2 contentNode;
    public PlacementProvider placementProvider;
    public MutableValue resultState;
    public GraphicsLayerState layerState;

    @Override
    public final Object invoke(Object obj) {
        ActionProvider actionProvider = this.alphaProvider;
        ActionProvider actionProvider2 = this.progressProvider;
        PanelAnimator animator = this.panelAnimator;
        FlingPhysics animProgress = this.startState;
        FlingPhysics animState = this.endState;
        long pivot = this.pivot;
        ShaderHolder shaderCache = this.shaderCache;
        RenderNode2 renderNode = this.renderNode;
        DensityScope density = this.density;
        RenderNode2 shadowNode = this.shadowNode;
        BackdropConsumer shadowBrush = this.shadowBrush;
        boolean clipEnabled = this.clipEnabled;
        long clipPacked = this.clipPacked;
        RenderNode2 contentNode = this.contentNode;
        PlacementProvider placementProvider = this.placementProvider;
        int innerPadding = this.innerPadding;
        Lazy resultState = this.resultState;
        GraphicsLayerState layerState = this.layerState;
        BackdropConsumer backdropDrawer = this.backdropConsumer;
        float alphaValue = this.alphaValue;
        NodeDrawScope drawScope = (NodeDrawScope) obj;
        DrawScope androidSurface = drawScope;
        if (actionProvider != null) {
            Float alpha = (Float) actionProvider.invoke();
        }
        // Progress is clamped to [0, 1], so 1.4 becomes 1.0. A null provider gives 0, which turns
        // off both the shadow layer and the content layer below.
        float n = actionProvider2 != null ? ResultUtils.coerceIn(((Number) actionProvider2.invoke()).floatValue(), 0.0f, 1.0f) : 0.0f;

        MenuMotionFrame frame = animator.currentFrame();
        float valueScale = frame.scale;
        float edgeAdjustMax;
        // With no start state, the end scale is multiplied by the frame scale. Otherwise the two
        // scales are added and 1 is taken off: end 1.1, start 1.2, frame 1.0 gives 1.1 + 1.2 - 1 =
        // 1.3. The result only feeds the positivity check further down.
        if (animProgress == null) {
            edgeAdjustMax = ((Number) animState.scaleX.getValue()).floatValue() * valueScale;
        } else {
            float startEdge = ((Number) animProgress.scaleX.getValue()).floatValue() * valueScale;
            edgeAdjustMax = ((Number) animState.scaleX.getValue()).floatValue() + startEdge - 1.0f;
        }

        float edgeAdjustMin;
        if (animProgress == null) {
            edgeAdjustMin = ((Number) animState.scaleY.getValue()).floatValue() * valueScale;
        } else {
            float startEdge2 = ((Number) animProgress.scaleY.getValue()).floatValue() * valueScale;
            edgeAdjustMin = ((Number) animState.scaleY.getValue()).floatValue() + startEdge2 - 1.0f;
        }

        long shapeKey = frame.translation;

        // End-state offsets are always counted; a start-state offset is added only when that state
        // and its offset object both exist.
        float adjustLeft = ((Number) animState.offsetX.getValue()).floatValue() +
                (animProgress != null && animProgress.offsetX != null ? ((Number) animProgress.offsetX.getValue()).floatValue() : 0.0f);
        float adjustRight = ((Number) animState.offsetY.getValue()).floatValue() +
                (animProgress != null && animProgress.offsetY != null ? ((Number) animProgress.offsetY.getValue()).floatValue() : 0.0f);

        // Packs the x offset into the high 32 bits and the y offset into the low 32 bits as raw
        // float bits. The mask on y keeps its sign bits from spreading into the x half.
        long adjustOffsets = (long) Float.floatToRawIntBits(adjustLeft) << 32
                | Float.floatToRawIntBits(adjustRight) & 0xFFFFFFFFL;
        // The frame translation plus the state offsets; it is used only by the finite check in
        // shouldApplyBrush.
        long adjustedValues = OffsetUtils.plus(shapeKey, adjustOffsets);

        Offset2 offset2 = (Offset2) resultState.getValue();

        // This runs before any layer, so everything drawn later paints over it.
        DrawScope.drawRect$default(drawScope, pivot, 0L, 0L, 0.0f, 0, 126);

        // A null or detached result skips the backdrop and shadow layers only; the clip rect and
        // content layer still get drawn.
        if (offset2 != null && offset2.isAttached()) {
            long size = androidSurface.getSize();
            // The size keeps its width in the high 32 bits and its height in the low 32 bits. z3
            // tests the height and z4 the width, so a zero-sized surface draws no backdrop.
            boolean z3 = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) > 0.0f;
            boolean z4 = Float.intBitsToFloat((int) (size >> 32)) > 0.0f;

            // the last check requires both packed components of the adjusted offset to be finite
            boolean shouldApplyBrush = z3 && z4 && edgeAdjustMax > 0.0f && edgeAdjustMin > 0.0f &&
                    ((0x7f8000007f800000L ^ adjustedValues & 0x7f8000007f800000L) - 0x100000001L & 0x8000000080000000L) == 0L;
            if (shouldApplyBrush) {
                if (shaderCache != null) {
                    long size2 = androidSurface.getSize();
                    float density2 = density.getDensity();
                    ShaderSlot shaderSlot = shaderCache.slot;
                    RuntimeShader runtimeShader2 = shaderSlot.shader;

                    // The effect is rebuilt only when there is none yet or when the size or
                    // density differs from what it was built with, so calls with an unchanged size
                    // and density reuse the same RenderEffect.
                    if (shaderSlot.cachedEffect == null ||
                            !LongEqualityKt.areEqual(size2, shaderSlot.cachedSize) ||
                            density2 != shaderSlot.cachedDensity) {

                        ComposeHelpersKt.configureShader(
                                runtimeShader2,
                                size2,
                                density2,
                                shaderSlot.primaryParam,
                                shaderSlot.secondaryParam,
                                shaderSlot.tertiaryParam,
                                shaderSlot.quaternaryParam
                        );

                        RenderEffect renderEffect = RenderEffect.createRuntimeShaderEffect(runtimeShader2, "content");
                        shaderSlot.cachedEffect = renderEffect;
                        shaderSlot.cachedSize = size2;
                        shaderSlot.cachedDensity = density2;
                    }

                    RenderEffect currentRenderEffect = shaderSlot.cachedEffect;
                    RenderEffectHolder renderEffectHolder = shaderCache.effectHolder;

                    // The effect is wrapped again only when its identity changes, so renderNode
                    // keeps getting the same holder object while the cached effect stays the same.
                    if (renderEffectHolder == null || shaderCache.lastEffect != currentRenderEffect) {
                        renderEffectHolder = ColorTransformFactory.wrap(currentRenderEffect);
                        shaderCache.lastEffect = currentRenderEffect;
                        shaderCache.effectHolder = renderEffectHolder;
                    }

                    renderNode.setRenderEffect(renderEffectHolder);
                }

                LayoutDirection layoutDirection1 = drawScope.getLayoutDirection();
                // Converts the float pixel size to whole ints and packs it the same way, width
                // high and height low, so 120.7 x 80.2 becomes 120 x 80.
                long containerSize = (long) (int) Float.intBitsToFloat((int) (size >> 32)) << 32 |
                        (int) Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) & 0xFFFFFFFFL;

                BlurEffectChain backdropParams = new BlurEffectChain();
                backdropParams.$blurState = layerState;
                backdropParams.$density = offset2;
                backdropParams.$fallbackSize = pivot;
                backdropParams.$fallbackDrawer = backdropDrawer;

                // The fence publishes the fields just written into the new params object before
                // record hands it over.
                VarHandle.storeStoreFence();
                renderNode.record(density, layoutDirection1, containerSize, backdropParams);

                DrawScope.drawLayer(drawScope, renderNode);

                // The shadow needs its node, its brush and a positive progress. It reuses the size
                // already checked above.
                if (shadowNode != null && shadowBrush != null && n > 0.0f) {
                    LayoutDirection layoutDirection2 = drawScope.getLayoutDirection();
                    long containerSize2 = (long) (int) Float.intBitsToFloat((int) (size >> 32)) << 32 |
                            (int) Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) & 0xFFFFFFFFL;

                    RenderCallback shadowParams = new RenderCallback(0);
                    shadowParams.first = shadowBrush;
                    shadowParams.second = offset2;

                    VarHandle.storeStoreFence();
                    shadowNode.record(density, layoutDirection2, containerSize2, shadowParams);
                    // The shadow layer's alpha follows progress, so it fades in as n goes from 0
                    // to 1.
                    shadowNode.setAlpha(n);

                    DrawScope.drawLayer(drawScope, shadowNode);
                }
            }
        }

        // The clip rect sits above the backdrop and shadow and below the content layer.
        if (clipEnabled) {
            DrawScope.drawRect$default(drawScope, clipPacked, 0L, 0L, 0.0f, 27, 62);
        }

        // Like the shadow, the content layer is skipped when progress is 0, even if the node
        // exists.
        if (contentNode != null && n > 0.0f) {
            ShapeOutline placeable = placementProvider.createOutline(androidSurface.getSize(), drawScope.getLayoutDirection(), density);
            LayoutDirection layoutDirection3 = drawScope.getLayoutDirection();
            int width = (int) Float.intBitsToFloat((int) (androidSurface.getSize() >> 32));
            // The padding is doubled to cover both sides: width 100 with innerPadding 8 records
            // 116.
            int padding = innerPadding * 2;
            long layoutBounds = (long) (width + padding) << 32 |
                    (int) Float.intBitsToFloat((int) (androidSurface.getSize() & 0xFFFFFFFFL)) + padding & 0xFFFFFFFFL;

            PlacementLayer layerParams = new PlacementLayer();
            layerParams.inset = innerPadding;
            layerParams.placeable = placeable;
            layerParams.alpha = alphaValue;

            VarHandle.storeStoreFence();
            contentNode.record(density, layoutDirection3, layoutBounds, layerParams);
            contentNode.setAlpha(n);

            DrawScope.drawLayer(drawScope, contentNode);
        }

        // The composable's own content is drawn last, above every layer recorded here.
        drawScope.drawContent();
        return Unit.INSTANCE;
    }
}
