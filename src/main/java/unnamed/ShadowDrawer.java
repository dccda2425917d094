package unnamed;

import android.graphics.Paint;

import kotlin.Unit;

/**
 * Draws the sheet's shadow behind its content: a shadow layer of radius shadowRadius cast
 * elevation below the surface, faded with the sheet, then the content.
 */
public final class ShadowDrawer implements Callback2 {
    public float scale;
    public Float offset;
    public float alpha;
    public SheetStyle style;
    public ShadowShaderBuilder shadow;
    public MutableState placement;
    public Paint paint;
    public float elevation;
    public float shadowRadius;
    public boolean drawShadow;

    @Override
    public Object invoke(Object scopeArg) {
        NodeDrawScope scope = (NodeDrawScope) scopeArg;
        if (drawShadow && placement.getValue() != null) {
            long size = scope.getSize();
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) size);
            paint.setColor(0);
            paint.setShadowLayer(shadowRadius, 0.0f, elevation, android.graphics.Color.argb(Math.round(alpha * 0x33), 0, 0, 0));
            NativeCanvasKt.toNative(scope.drawContext.getCanvas()).drawRect(0.0f, 0.0f, width, height, paint);
        }
        scope.drawContent();
        return Unit.INSTANCE;
    }
}
