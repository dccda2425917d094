/*
 * Draw-layer callback that sets a menu layer's pivot, scale, translation and alpha on each call.
 * It reads the menu state from state, the current frame from layout, two FlingPhysics sets and the
 * alpha provider. from multiplies with the frame scale, and to adds on top as a delta around 1;
 * translation is built the same way. When a target is set and an animation is running, it also
 * recomputes state.pendingOffset from the anchor and metrics layouts, and that stored value
 * carries into later calls.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class MenuTransitionUpdater implements Callback2 {
    public PanelAnimator layout;

    public AnimatedValueHolder state;

    public ActionProvider strategy;

    public HoverTarget metrics;

    public boolean hasTarget;

    public boolean animating;

    public FlingPhysics from;
    public FlingPhysics to;

    @Override
    public final Object invoke(Object obj) {
        MenuTransitionUpdater menuTransitionUpdater = this;
        LayerScope drawContext = (LayerScope) obj;
        AnimatedValueHolder valueHolder = menuTransitionUpdater.state;
        PanelAnimator panelAnimator = menuTransitionUpdater.layout;
        FlingPhysics motionPhysics = menuTransitionUpdater.from;
        FlingPhysics motionPhysics2 = menuTransitionUpdater.to;
        boolean z = menuTransitionUpdater.hasTarget;
        boolean z2 = menuTransitionUpdater.animating;
        HoverTarget target = menuTransitionUpdater.metrics;
        ActionProvider alphaProvider = menuTransitionUpdater.strategy;
        // getClass only forces a null check; it throws if the scope is null.
        drawContext.getClass();
        MenuState menuState = (MenuState) valueHolder.menuState.getValue();
        float floatValue = ((Number) valueHolder.floatAnimation.current()).floatValue();

        MenuMotionFrame snapshot = panelAnimator.currentFrame();
        long j2 = snapshot.translation;
        float f = snapshot.scale;
        float floatValue2 = ((Number) motionPhysics.scaleX.getValue()).floatValue() * f;
        float floatValue3 = ((Number) motionPhysics.scaleY.getValue()).floatValue() * f;
        // to's scale is added as a delta around 1. Example: frame scale 0.9, from scaleX 1.0 and
        // to scaleX 1.1 give 0.9 first, then 1.1 + 0.9 - 1 = 1.0.
        float scaleX = (((Number) motionPhysics2.scaleX.getValue()).floatValue() + floatValue2) - 1.0f;
        float scaleY = (((Number) motionPhysics2.scaleY.getValue()).floatValue() + floatValue3) - 1.0f;
        // With a target, the progress term is pinned at 1, so it adds nothing to the scale below.
        // Otherwise the animated value adds its distance from 1.
        float f2 = z ? 1.0f : floatValue;
        long pivot;
        if (menuState != null) {
            pivot = menuState.pivot;
        } else {
            // With no menu state, the pivot is the layer's center.
            pivot = JobUtils.packFloats(0.5f, 0.5f);
        }
        drawContext.setPivotPacked(pivot);
        drawContext.setScaleX((scaleX + f2) - 1.0f);
        drawContext.setScaleY((scaleY + f2) - 1.0f);

        // With no menu state, the offset is 0, so the scale correction terms below vanish.
        long j = menuState != null ? menuState.offsetPacked : 0L;
        float intBitsToFloat = Float.intBitsToFloat((int) (j2 >> 32));
        float floatValue4 = ((Number) motionPhysics.offsetX.getValue()).floatValue() + intBitsToFloat;
        float floatValue5 = ((Number) motionPhysics2.offsetX.getValue()).floatValue() + floatValue4;
        float intBitsToFloat2 = Float.intBitsToFloat((int) (j >> 32));
        float f3 = floatValue2 - 1.0f;
        // Translation X is the frame x plus both physics offsets, plus (from scale - 1) times the
        // state's offset x. Example: from scale 0.9 and offset x 100 add -10.
        drawContext.setTranslationX((f3 * intBitsToFloat2) + floatValue5);
        float intBitsToFloat3 = Float.intBitsToFloat((int) (4294967295L & j2));
        float floatValue6 = ((Number) motionPhysics.offsetY.getValue()).floatValue() + intBitsToFloat3;
        float floatValue7 = ((Number) motionPhysics2.offsetY.getValue()).floatValue() + floatValue6;
        float intBitsToFloat4 = Float.intBitsToFloat((int) (j & 4294967295L));
        float f4 = floatValue3 - 1.0f;
        // Y is built the same way, using the low 32 bits of each packed pair.
        float baseTranslationY = (f4 * intBitsToFloat4) + floatValue7;
        float f5 = 0.0f;

        // While animating towards an anchored target, compute the vertical offset that keeps the menu aligned with the anchor.
        if (z && z2 && !valueHolder.isDetached() && menuState != null) {
            Offset2 anchorLayout = valueHolder.anchorLayout;
            Offset2 firstLayout = target.firstLayout;
            Offset2 lastLayout = target.lastLayout;
            Integer num = valueHolder.currentIndex();
            // Every layout must be attached and a current index must exist. Otherwise
            // pendingOffset keeps its previous value.
            if (anchorLayout != null && anchorLayout.isAttached() && firstLayout != null && firstLayout.isAttached() && lastLayout != null && lastLayout.isAttached() && num != null) {
                int firstIndex = target.firstIndex;
                List indexes = target.indexes;
                Integer num2 = (Integer) ListUtils.getOrNull(num, indexes);
                // Item position is firstIndex plus the indexes entry looked up for the current
                // index, or plus 0 when there is no entry.
                float itemOffset = firstIndex + (num2 != null ? num2.intValue() : 0);
                long zeroBits = Float.floatToRawIntBits(0.0f);
                // Works in anchor coordinates with two points: the first layout at (0, itemOffset)
                // and the last layout's origin. It keeps the larger y of the two, then subtracts
                // the menu height from sizePacked and the base translation.
                float max = Math.max(Float.intBitsToFloat((int) (anchorLayout.localPositionOf(firstLayout, (Float.floatToRawIntBits(itemOffset) & 4294967295L) | (zeroBits << 32)) & 4294967295L)), Float.intBitsToFloat((int) (anchorLayout.localPositionOf(lastLayout, 0L) & 4294967295L))) - ((int) (menuState.sizePacked & 4294967295L)) - baseTranslationY;
                float f7 = (int) (((PageInfo) valueHolder.sizeState.getValue()).value & 4294967295L);
                // Removes the shift that scaling around the pivot already produces, which is (1 -
                // scaleY) times pivot y times height. It also removes the scaled offsetScale.
                valueHolder.pendingOffset = max - ((1.0f - scaleY) * (Float.intBitsToFloat((int) (4294967295L & drawContext.pivotPacked)) * f7)) - (scaleY * menuState.offsetScale);
            }
        }
        Float f8 = valueHolder.pendingOffset;

        // With no pending offset stored, falls back to the state's fallbackOffset, then to 0.
        if (f8 == null) {
            if (menuState != null) {
                f8 = menuState.fallbackOffset;
            } else {
                f8 = null;
            }
            if (f8 != null) {
                f5 = f8.floatValue();
            }
        } else {
            f5 = f8.floatValue();
        }
        // The offset is weighted by 1 - progress. Progress 0.25 applies 75% of it, and progress 1
        // applies none.
        drawContext.setTranslationY(((1.0f - floatValue) * f5) + baseTranslationY);
        // Alpha is read from the provider on every call.
        drawContext.setAlpha(((Number) alphaProvider.invoke()).floatValue());

        drawContext.setLayerType(2);
        return Unit.INSTANCE;
    }
}
