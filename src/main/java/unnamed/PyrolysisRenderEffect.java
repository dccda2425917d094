/*
 * Builds a RenderEffect for a given bounds rect from one shared RuntimeShader. It writes the
 * rect's offset from the surface, the inverse scale, the surface size and corner radius, and the
 * item's colour and outset into the shader's uniforms.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;

public final class PyrolysisRenderEffect implements Function1 {

    public boolean foregroundComposition;
    public ListConfig shaderHolder;
    public int shaderIndex;
    public FloatingSurface pyrolysisParams;
    public ItemState pyrolysisSource;

    @Override
    public final Object invoke(Object obj) {
        ListConfig shaderEffects = this.shaderHolder;
        int i2 = this.shaderIndex;
        // The shader takes this flag as an int uniform: 1 when true and 0 when false.
        int i = this.foregroundComposition ? 1 : 0;
        FloatingSurface floatingSurface = this.pyrolysisParams;
        ItemState itemState = this.pyrolysisSource;
        Rect2 rect2 = (Rect2) obj;
        RuntimeShader runtimeShader = (RuntimeShader) shaderEffects.shaderList.get(i2);
        runtimeShader.setIntUniform("u_foregroundComposition", i);
        // The offset is the rect's position relative to the surface bounds: a rect at left 50 with
        // bounds at left 20 gives 30.
        runtimeShader.setFloatUniform("u_offset", rect2.left - floatingSurface.bounds.left, rect2.top - floatingSurface.bounds.top);
        // Scale 2 becomes 0.5. A zero scale makes the result infinite.
        runtimeShader.setFloatUniform("u_invScale", 1.0f / floatingSurface.scaleX, 1.0f / floatingSurface.scaleY);
        // Only slots 4 to 6 carry data: the surface width and height and its corner radius. Every
        // other slot is zero.
        float[] fArr = new float[12];
        Rect2 rect3 = floatingSurface.bounds;
        fArr[0] = 0.0f;
        fArr[1] = 0.0f;
        fArr[2] = 0.0f;
        fArr[3] = 0.0f;
        fArr[4] = rect3.right - rect3.left;
        fArr[5] = rect3.bottom - rect3.top;
        fArr[6] = floatingSurface.getCornerRadius();
        fArr[7] = 0.0f;
        fArr[8] = 0.0f;
        fArr[9] = 0.0f;
        fArr[10] = 0.0f;
        fArr[11] = 0.0f;
        runtimeShader.setFloatUniform("u_commonArray", fArr);
        long j = itemState.color;
        float f2 = Color2.red(j);
        float f3 = Color2.green(j);
        float blue = Color2.blue(j);
        float alpha = Color2.alpha(j);
        float f4 = floatingSurface.alpha;
        // The colour's alpha is multiplied by the surface alpha, so 0.8 with a surface at 0.5
        // gives 0.4.
        float f5 = alpha * f4;
        Rect2 rect22 = itemState.outset;
        // Holds RGB, the scaled alpha, the outset rect, four values from the item, and two fixed
        // constants at the end.
        float[] fArr2 = new float[14];
        fArr2[0] = f2;
        fArr2[1] = f3;
        fArr2[2] = blue;
        fArr2[3] = f5;
        fArr2[4] = rect22.left;
        fArr2[5] = rect22.top;
        fArr2[6] = rect22.right;
        fArr2[7] = rect22.bottom;
        fArr2[8] = itemState.uniformSlot8;
        fArr2[9] = itemState.uniformSlot9;
        fArr2[10] = itemState.uniformSlot10;
        fArr2[11] = itemState.uniformSlot11;
        fArr2[12] = 0.45f;
        fArr2[13] = 0.6f;
        runtimeShader.setFloatUniform("u_pyrolysisArray", fArr2);
        // The shader's input slot is named u_originShader.
        return RenderEffect.createRuntimeShaderEffect(runtimeShader, "u_originShader");
    }
}
