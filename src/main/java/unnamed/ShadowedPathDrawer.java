/*
 * A draw callback that paints a cached outline path with a shared Paint. The path is moved right
 * by an animated offset plus xOffset, centered vertically in the draw area, and scaled about its
 * own center. With shadowEnabled the paint uses a fixed color and a soft black shadow; otherwise
 * it uses the disabled track color and no shadow. The path is rebuilt only when its packed width
 * and height change. All fields must be set before the first draw.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowedPathDrawer implements Callback2 {
    public Paint paint;
    public boolean shadowEnabled;
    public CouiSwitchColors colorSpec;
    public SwipeDismissController sizeSpec;
    public float xOffset;
    public float size;
    public PathCache pathCache;
    public ScaleSpec scaleSpec;

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        // -4294967296L is packed opaque white
        this.paint.setColor(ComposeHelpersKt.toIntComponent(this.shadowEnabled ? -4294967296L : this.colorSpec.disabledUncheckedTrack));
        if (this.shadowEnabled) {
            // Blur radius 8 and a downward offset of 4, in black with alpha 25 out of 255.
            this.paint.setShadowLayer(8.0f, 0.0f, 4.0f, Color.argb(25, 0, 0, 0));
        } else {
            // The Paint is reused between draws, so the shadow from an earlier enabled draw has to
            // be cleared.
            this.paint.clearShadowLayer();
        }
        float value = this.sizeSpec.scale.getValue();
        float value2 = this.sizeSpec.offset.getValue() + this.xOffset;
        // Uses the low 32 bits of the draw size as the height. For example, a height of 40 and
        // size 24 give a top of (40 − 24) / 2 = 8.
        float intBitsToFloat = (Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) - this.size) / 2.0f;
        Canvas drawContext = drawScope.getDrawContext().getCanvas();
        float f = this.size;
        float f2 = value * f;
        long floatToRawIntBits = 4294967295L & Float.floatToRawIntBits(f);
        // The path's width (scale × size) goes in the high 32 bits and its height (size) in the
        // low 32 bits, the same packing as a Size.
        long floatToRawIntBits2 = ((long) Float.floatToRawIntBits(f2)) << 32;
        LayoutDirection layoutDirection = drawScope.getLayoutDirection();
        this.pathCache.getClass();
        layoutDirection.getClass();
        // The key holds only the packed size, so a change in layout direction alone does not
        // rebuild the path.
        if (!LongEqualityKt.longEquals(floatToRawIntBits2 | floatToRawIntBits, this.pathCache.key)) {
            PathCache pathCache = this.pathCache;
            pathCache.key = floatToRawIntBits2 | floatToRawIntBits;
            PathHolder pathHolder = ((PathPlaceable) PathFactories.INSTANCE.createOutline(floatToRawIntBits2 | floatToRawIntBits, layoutDirection, drawScope)).path;
            if (!(pathHolder instanceof PathHolder)) {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }
            pathCache.path = pathHolder.path;
        }
        Path path = this.pathCache.path;
        // save and restore bracket the translate and scale calls, so later drawing on this canvas
        // keeps its own transform.
        NativeCanvasKt.toNative(drawContext).save();
        ((AndroidCanvas) drawContext).nativeCanvas.translate(value2, intBitsToFloat);
        ((AndroidCanvas) drawContext).nativeCanvas.scale(this.scaleSpec.scaleX.getValue(), this.scaleSpec.scaleY.getValue(), f2 / 2.0f, f / 2.0f);
        ((AndroidCanvas) drawContext).nativeCanvas.drawPath(path, this.paint);
        ((AndroidCanvas) drawContext).nativeCanvas.restore();
        return Unit.INSTANCE;
    }
}
