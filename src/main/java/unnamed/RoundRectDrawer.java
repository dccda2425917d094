/*
 * Draws a shadow behind a node's content, sized and stretched to follow the transform between two
 * attached nodes and faded by two clamped progress values. Each call reads the current motion
 * frame, the scale, offset and shift animations of toSpec and the optional fromSpec, and the two
 * node states. It draws the shadow through shadowState only when every gating check passes. The
 * content is drawn afterwards in every case, so it always sits above the shadow.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Canvas;

public final class RoundRectDrawer implements Callback2 {
    public PanelAnimator config;
    public float shapeCornerRadius;
    public float cornerFrom;
    public float cornerTo;
    public float lightRadius;
    public float lightY;
    public float lightZ;
    public ShadowRenderer shadowState;
    public MutableValue strokeState;
    public FlingPhysics toSpec;
    public FlingPhysics fromSpec;
    public MutableValue fillState;
    public int color;
    public float elevation;
    public ActionProvider scaleSource;
    public ActionProvider alphaSource;
    public ActionProvider offsetSource;

    @Override
    public final Object invoke(Object f) {
        float f2;
        float f4;
        NodeDrawScope drawRequest = (NodeDrawScope) f;
        PanelAnimator config = this.config;
        FlingPhysics fromSpec = this.fromSpec;
        FlingPhysics toSpec = this.toSpec;
        ActionProvider alphaSource = this.alphaSource;
        ActionProvider scaleSource = this.scaleSource;
        ActionProvider offsetSource = this.offsetSource;
        float cornerFrom = this.cornerFrom;
        float cornerTo = this.cornerTo;
        MutableValue fillState = this.fillState;
        MutableValue strokeState = this.strokeState;
        ShadowRenderer shadowState = this.shadowState;
        int color = this.color;
        float elevation = this.elevation;
        float lightY = this.lightY;
        float lightZ = this.lightZ;
        float lightRadius = this.lightRadius;
        float shapeCornerRadius = this.shapeCornerRadius;
        drawRequest.getClass();
        DrawScope drawContext = drawRequest;
        MenuMotionFrame menuMotionFrame = config.currentFrame();
        float containerScale = menuMotionFrame.scale;
        // Without fromSpec, the value is toSpec's scale times the frame scale. With fromSpec, the
        // two combine additively around 1: fromSpec 0.9, frame scale 1 and toSpec 1.05 give 1.05 +
        // 0.9 - 1 = 0.95.
        if (fromSpec == null) {
            f2 = ((Number) toSpec.scale.getValue()).floatValue() * containerScale;
        } else {
            float f3 = ((Number) fromSpec.scale.getValue()).floatValue() * containerScale;
            f2 = ((Number) toSpec.scale.getValue()).floatValue() + f3 - 1.0f;
        }
        // Offsets combine in the same way as the scales.
        if (fromSpec == null) {
            f4 = ((Number) toSpec.offset.getValue()).floatValue() * containerScale;
        } else {
            float f5 = ((Number) fromSpec.offset.getValue()).floatValue() * containerScale;
            f4 = ((Number) toSpec.offset.getValue()).floatValue() + f5 - 1.0f;
        }
        long translation = menuMotionFrame.translation;
        float alpha = ((Number) toSpec.offsetX.getValue()).floatValue();
        // A missing fromSpec, or a fromSpec without that offset, contributes 0 to the shift.
        float alphaExtra = fromSpec != null
                ? (fromSpec.offsetX != null ? ((Number) fromSpec.offsetX.getValue()).floatValue() : 0.0f)
                : 0.0f;
        float shiftX = alpha + alphaExtra;
        float rad = ((Number) toSpec.offsetY.getValue()).floatValue();
        float radiusExtra = fromSpec != null
                ? (fromSpec.offsetY != null ? ((Number) fromSpec.offsetY.getValue()).floatValue() : 0.0f)
                : 0.0f;
        float shiftY = rad + radiusExtra;
        // The summed shift is added to the frame translation, and the result is used only to gate
        // drawing below.
        long plus = Offset.plus(translation, (long) Float.floatToRawIntBits(shiftX) << 32
                | Float.floatToRawIntBits(shiftY) & 0xffffffffL);
        if (alphaSource != null) {
            Float it = (Float) alphaSource.invoke();
        }
        float drawRegion = ResultUtils.coerceIn(((Number) offsetSource.invoke()).floatValue(), 0.0f, 1.0f);
        // Both progress values are clamped to [0, 1] before multiplying, so 0.5 and 1.4 give 0.5.
        float visibility = drawRegion * ResultUtils.coerceIn(((Number) scaleSource.invoke()).floatValue(), 0.0f, 1.0f);
        Offset2 from = (Offset2) fillState.getValue();
        Offset2 to = (Offset2) strokeState.getValue();
        // cornerRadius is the draw height capped by cornerFrom and floored at 0; it serves as the
        // shape height below.
        float cornerRadius = Math.min(Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL)), cornerFrom);
        if (cornerRadius < 0.0f) {
            cornerRadius = 0.0f;
        }
        // Drawing needs both nodes attached, a positive combined scale and offset, a finite
        // translation, a positive draw width and a positive cornerRadius.
        if (from != null && from.isAttached() && to != null && to.isAttached() && f2 > 0f && f4 > 0f
                && ((plus & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L
                && Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) > 0f && cornerRadius > 0f) {
            // The anchor sits at (0, cornerTo) in from's space, and back is where that anchor
            // lands in to's space.
            long anchor = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(cornerTo) & 0xffffffffL;
            long back = to.localPositionOf(from, anchor);
            float toMaxDx = Float.intBitsToFloat((int) (to.localPositionOf(from, Offset.plus(anchor,
                    (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawContext.getSize() >> 32))) << 32
                    | Float.floatToRawIntBits(0.0f) & 0xffffffffL)) >> 32));
            int backX = (int) (back >> 32);
            // stretchX is the mapped length of a horizontal segment of draw-width length, divided
            // by that width; mapped x values 10 and 190 for width 200 give 0.9.
            float stretchX = (toMaxDx - Float.intBitsToFloat(backX)) / Float.intBitsToFloat((int) (drawContext.getSize() >> 32));
            float toMaxDy = Float.intBitsToFloat((int) (to.localPositionOf(from, Offset.plus(anchor,
                    (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL))
                    & 0xffffffffL));
            int backY = (int) (back & 0xffffffffL);
            // stretchY is measured the same way over a vertical segment cornerRadius tall.
            float stretchY = (toMaxDy - Float.intBitsToFloat(backY)) / cornerRadius;
            long anchorInRoot = from.localToRoot(anchor);
            Canvas canvas = NativeCanvasKt.toNative(drawContext.getDrawContext().getCanvas());
            canvas.save();
            // The canvas is moved to the mapped anchor so the shadow is drawn from that point, and
            // it is restored right after.
            canvas.translate(Float.intBitsToFloat(backX), Float.intBitsToFloat(backY));
            // The shape is the draw width by the clamped height, stretched as measured above, and
            // the light is placed from the anchor's root position.
            shadowState.drawShadow(canvas, 0, Float.intBitsToFloat((int) (drawContext.getSize() >> 32)), cornerRadius,
                    stretchX, stretchY, Float.intBitsToFloat((int) (anchorInRoot >> 32)),
                    Float.intBitsToFloat((int) (anchorInRoot & 0xffffffffL)), visibility, color, elevation,
                    lightY - cornerTo, lightZ, lightRadius, ShapeType.RoundRect, shapeCornerRadius, false);
            canvas.restore();
        }
        drawRequest.drawContent();
        return Unit.INSTANCE;
    }
}
