package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import kotlin.Unit;

/**
 * Records ContentLayerDrawer's padded content layer: the panel's outline (placeable), moved in by
 * inset so the padding surrounds it, filled black at alpha and blurred by inset, a soft shade that
 * spills into the padding.
 */
public final class PlacementLayer implements Callback2 {
    public int inset;
    public ShapeOutline placeable;
    public float alpha;

    @Override
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        PathHolder outline = PathFactory.newPath();
        ChannelUtils.addOutline(outline, this.placeable);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.argb(Math.round(ResultUtils.coerceIn(this.alpha, 0.0f, 1.0f) * 255.0f), 0, 0, 0));
        if (this.inset > 0) {
            paint.setMaskFilter(new BlurMaskFilter(this.inset, BlurMaskFilter.Blur.NORMAL));
        }
        Canvas canvas = NativeCanvasKt.toNative(scope.getDrawContext().getCanvas());
        canvas.save();
        canvas.translate(this.inset, this.inset);
        canvas.drawPath(outline.path, paint);
        canvas.restore();
        return Unit.INSTANCE;
    }
}
