/*
 * Builds the RenderEffect for one floating surface drawn inside a given Rect. It picks one runtime
 * shader from the pipeline and loads size, alpha, the menu flag and a common array. It then loads
 * either up to three per-ball arrays with their pairwise comparisons or, in luminosity mode, one
 * base shape context. Edge and shadow arrays derived from $settings and the surface geometry
 * follow, both tinted with the light color. The shader runs on the output of $effects at
 * $selectedIndex, and unless $isLast the result is blended over the pipeline's effect.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MenuLightEdgeEffect implements Callback2 {
    public List<RenderEffect> $effects;
    public float $scale;
    public boolean $useFade;
    public FloatingSurface $params;
    public ListConfig $pipeline;
    public FloatingMaterial $settings;
    public boolean $isMenu;
    public int $selectedIndex;
    public List<FloatingMaterial> $ballList;
    public boolean $isLast;
    public List<FloatingSurface> $ballStates;

    @Override // unnamed.Callback2
    public final Object invoke(Object obj) {
        ListConfig shaderResources = this.$pipeline;
        FloatingMaterial menuLightEdgeConfig;
        boolean z = this.$isMenu;
        FloatingSurface shaderParams = this.$params;
        float fHeight = ((Rect2) obj).bottom - ((Rect2) obj).top;
        long jTopLeftPacked = ((Rect2) obj).getTopLeft();
        // ballUniforms yields at least eight floats, read below only by index: 2 to 7 feed shape
        // contexts and edge and shadow sizes.
        float[] normalFloatRange = ColorTransformFactory.ballUniforms(shaderParams, fHeight, jTopLeftPacked);
        List<RuntimeShader> list = shaderResources.primaryShaders;
        boolean z2 = shaderResources.isLuminosityMode;
        // Luminosity mode always uses the first shader; otherwise $settings.index is treated as
        // 1-based, so index 1 selects shader 0 and index 0 is out of range.
        RuntimeShader runtimeShader = (RuntimeShader) list.get(z2 ? 0 : this.$settings.index - 1);
        boolean z3 = z2;
        FloatingMaterial menuLightEdgeConfig2 = this.$settings;
        List<FloatingMaterial> list2 = this.$ballList;
        boolean z4 = z3;
        float fWidth = ((Rect2) obj).right - ((Rect2) obj).left;
        // Twelve floats: half width, half height, the eight surface values, the height and a
        // trailing zero.
        float[] fArr = {fWidth * 0.5f, fHeight * 0.5f, normalFloatRange[0], normalFloatRange[1], normalFloatRange[2], normalFloatRange[3], normalFloatRange[4], normalFloatRange[5], normalFloatRange[6], normalFloatRange[7], fHeight, 0.0f};
        runtimeShader.setFloatUniform("u_size", fWidth, fHeight);
        runtimeShader.setFloatUniform("u_alpha", this.$params.alpha);
        runtimeShader.setFloatUniform("uUseMenuLightEdge", z ? 1.0f : 0.0f);
        runtimeShader.setFloatUniform("u_commonArray", fArr);
        if (!z4) {
            // Collects each ball's index in list order; this list is both the comparator's order
            // and the source of the selected ball's slot.
            ArrayList listMutableListOf = new ArrayList(IterableUtils.sizeHint(list2));
            Iterator<FloatingMaterial> it = list2.iterator();
            while (it.hasNext()) {
                listMutableListOf.add(Integer.valueOf(it.next().index));
            }
            ListSequence indexSequence = ExceptionUtils.asSequence(listMutableListOf);
            ArrayList arrayList = new ArrayList();
            Iterator itIndices = indexSequence.iterator();
            while (true) {
                ListSequenceIterator sequenceIterator = (ListSequenceIterator) itIndices;
                if (!sequenceIterator.hasNext) {
                    break;
                }
                Object obj2 = sequenceIterator.next();
                // Drops every entry whose value equals $selectedIndex, leaving the others to be
                // ordered by the comparator.
                if (((Number) obj2).intValue() != this.$selectedIndex) {
                    arrayList.add(obj2);
                }
            }
            IndexOrderComparator comparator = new IndexOrderComparator(0);
            // The comparator reads its order from the collected indices; the fence orders that
            // store before the comparator is used.
            comparator.order = listMutableListOf;
            VarHandle.storeStoreFence();
            List listSortedWith = ListUtils.sortedWith(arrayList, comparator);
            ArrayList arrayList2 = new ArrayList(listSortedWith);
            // the selected ball goes back in at the slot given by its own index
            arrayList2.add(((Number) listMutableListOf.get(this.$selectedIndex)).intValue() - 1, Integer.valueOf(this.$selectedIndex));
            ArrayList arrayList3 = new ArrayList(IterableUtils.sizeHint(arrayList2));
            for (Object obj3 : arrayList2) {
                // An invisible ball still contributes eight floats, all zero.
                arrayList3.add(this.$ballStates.get(((Number) obj3).intValue()).visible ? ColorTransformFactory.ballUniforms(this.$ballStates.get(((Number) obj3).intValue()), fHeight, jTopLeftPacked) : new float[8]);
            }
            ArrayList arrayList4 = new ArrayList(3);
            // Exactly three slots reach the shader: missing entries are zero-filled and any beyond
            // the third are dropped.
            for (int i = 0; i < 3; i++) {
                float[] orNull = (float[]) ListUtils.getOrNull(i, arrayList3);
                if (orNull == null) {
                    orNull = new float[8];
                }
                arrayList4.add(orNull);
            }
            int i2 = 0;
            Iterator it2 = arrayList4.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                int i3 = i2 + 1;
                if (i2 < 0) {
                    ExceptionUtils.throwOverflow();
                    throw null;
                }
                float[] fArr2 = (float[]) next;
                // Uniform names are 1-based, u_ball1Array to u_ball3Array, each with a matching
                // ShapeCtxArray.
                runtimeShader.setFloatUniform("u_ball" + i3 + "Array", fArr2);
                runtimeShader.setFloatUniform(ShaderBuilder.uniformName("u_ball", i3, "ShapeCtxArray"), ColorTransformFactory.shapeContext(fArr2[2], fArr2[3], fArr2[5], fArr2[4]));
                i2 = i3;
            }
            float[] fArr3 = (float[]) arrayList4.get(0);
            float[] fArr4 = (float[]) arrayList4.get(1);
            float f = this.$scale;
            // Each pair of slots, 1-2, 1-3 and 2-3, is compared with the same threshold of four
            // times $scale.
            runtimeShader.setFloatUniform("u_preCmpArray12", ColorTransformFactory.compareArray(4.0f * f, fArr3, fArr4));
            runtimeShader.setFloatUniform("u_preCmpArray13", ColorTransformFactory.compareArray(4.0f * f, (float[]) arrayList4.get(0), (float[]) arrayList4.get(2)));
            runtimeShader.setFloatUniform("u_preCmpArray23", ColorTransformFactory.compareArray(f * 4.0f, (float[]) arrayList4.get(1), (float[]) arrayList4.get(2)));
            menuLightEdgeConfig = menuLightEdgeConfig2;
        } else {
            menuLightEdgeConfig = menuLightEdgeConfig2;
            // Luminosity mode skips the ball slots and sends only the base shape context from the
            // surface's own values.
            runtimeShader.setFloatUniform("u_baseShapeCtxArray", ColorTransformFactory.shapeContext(normalFloatRange[2], normalFloatRange[3], normalFloatRange[5], normalFloatRange[4]));
        }
        float f2 = menuLightEdgeConfig.edgeWidthDp;
        int i4 = menuLightEdgeConfig.strokeType;
        long j = menuLightEdgeConfig.lightColor;
        float f3 = f2 * this.$scale;
        // With $useFade off, the edge alpha is zero.
        float f4 = this.$useFade ? menuLightEdgeConfig.edgeAlpha : 0.0f;
        float f5 = normalFloatRange[2];
        float f6 = normalFloatRange[3];
        // fMax never drops below 1, which keeps the divisions by it finite. Example: values 30 and
        // 10 give fMax 80, f7 = 30/80 * 0.5 + 0.5 = 0.6875, fRem 0.6875, slot 18 = 0.3125 * 80 * 2
        // = 50, and slot 19 = -1 since fRem exceeds 0.5.
        float fMax = Math.max((f5 + f6) * 2.0f, 1.0f);
        float f7 = ((f5 / fMax) * 0.5f) + 0.5f;
        float fRem = f7 % 1.0f;
        // Stroke type 2 swaps in a second set of constants for both buildSpec calls and the edge
        // array.
        int i5 = i4 == 2 ? 1 : 0;
        float f8 = i5 != 0 ? 160.0f : 400.0f;
        float f9 = i5 != 0 ? 160.0f : 100.0f;
        float f10 = ((f5 * 2.0f) / normalFloatRange[6]) * 1.0f;
        float f11 = ((f6 * 2.0f) / normalFloatRange[7]) * 1.0f;
        AnimatedWidthMethods animatedWidthMethodsBuildSpec = ColorTransformFactory.buildSpec(f10, f11, i5 != 0 ? 0.06f : 0.2f, i5 != 0 ? 0.4f : 0.35f, f8, f9);
        AnimatedWidthMethods animatedWidthMethodsBuildSpec2 = ColorTransformFactory.buildSpec(f10, f11, i5 != 0 ? 0.01f : 0.15f, i5 != 0 ? 0.28f : 0.35f, f8, f9);
        float f12 = i5 != 0 ? 0.25f : 0.2f;
        float f13 = 1.0f * f3;
        // Slots 0 to 2 are placeholders overwritten with the light color below; the last slot
        // carries the scaled edge width.
        float[] fArr5 = {1.0f, 1.0f, 1.0f, f12 * f13, f3, f12 * f13, (i5 != 0 ? 0.75f : 0.5f) * f13, 0.7f * f4, f4, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, i5 != 0 ? 3.0f : 4.0f, 0.8f, fMax, fRem, Math.min(fRem, 1.0f - fRem) * fMax * 2.0f, fRem > 0.5f ? -1.0f : 1.0f, ((Number) animatedWidthMethodsBuildSpec.first).floatValue() * fMax, ((Number) animatedWidthMethodsBuildSpec.second).floatValue() * fMax, ((Number) animatedWidthMethodsBuildSpec2.first).floatValue() * fMax, ((Number) animatedWidthMethodsBuildSpec2.second).floatValue() * fMax, -f6, f5, fMax * 2.0f, f3};
        float f14 = this.$useFade ? menuLightEdgeConfig.innerGlowAlpha : 0.0f;
        float fWidth2 = this.$settings.innerGlowScale;
        float f15 = normalFloatRange[2];
        float f16 = normalFloatRange[3];
        float f17 = normalFloatRange[4];
        int i6 = this.$settings.strokeType;
        int i7 = i4 == 2 ? 1 : 0;
        float f18 = i7 != 0 ? 140.0f : 120.0f;
        // The divisor is clamped to at least 1, so for non-negative inputs the factor stays
        // between 1 and the constant plus 1. Example without stroke type 2: 30 over 20 gives 2 *
        // 30 / 20 = 3, so f19 is about 120 / 3 + 1 = 41.
        float f19 = (i7 != 0 ? 64.0f : 120.00001f) / Math.max(((2.0f * f15) / normalFloatRange[6]) * 1.0f, 1.0f) + 1.0f;
        float f20 = (i7 != 0 ? 56.0f : 15.000001f) / Math.max(((2.0f * f16) / normalFloatRange[7]) * 1.0f, 1.0f) + 1.0f;
        float f21 = f18 * fWidth2;
        float f22 = 20.0f * fWidth2;
        float f23 = f19 * f15;
        float f24 = f20 * f16;
        // fMin takes the larger of 1.2 * f21 and f17, then caps it at the smaller of f23 and f24;
        // fMin2 does the same with 1.2 * f22 against f15 and f16.
        float fMin = Math.min(Math.max(f21 * 1.2f, f17), Math.min(f23, f24));
        float fMin2 = Math.min(Math.max(f17, f22 * 1.2f), Math.min(f15, f16));
        float f25 = ((i6 == 2 ? 1 : 0) != 0 ? 0.4f : 0.5f) * f14;
        float fMin3 = Math.min(f15, f16);
        float fMin4 = Math.min(fMin, Math.min(f15, f16));
        // 1 when fMin2 came out equal to f17 within 1e-6, else 0.
        float f26 = Math.abs(fMin2 - f17) < 1.0E-6f ? 1.0f : 0.0f;
        float fMin5 = Math.min(fMin2, Math.min(f15, f16));
        float[] fArr6 = new float[28];
        fArr6[0] = 1.0f;
        fArr6[1] = 1.0f;
        fArr6[2] = 1.0f;
        fArr6[3] = f25;
        fArr6[4] = 0.0f;
        fArr6[5] = 0.0f;
        fArr6[6] = f21;
        fArr6[7] = 0.0f;
        fArr6[8] = 20.0f;
        fArr6[9] = f19;
        fArr6[10] = f20;
        fArr6[11] = 4.0f;
        fArr6[12] = 0.9f;
        fArr6[13] = f22;
        fArr6[14] = 4.0f;
        fArr6[15] = 0.7f;
        fArr6[16] = f23;
        fArr6[17] = f24;
        fArr6[18] = fMin;
        fArr6[19] = fMin3;
        fArr6[20] = fMin2;
        fArr6[21] = fMin4;
        fArr6[22] = f26;
        fArr6[23] = fMin5;
        fArr6[24] = f23 - fMin;
        fArr6[25] = f24 - fMin;
        fArr6[26] = f15 - fMin2;
        fArr6[27] = f16 - fMin2;
        List listListOf = ExceptionUtils.toList(new float[][]{fArr5, fArr6});
        // The loop writes into the two arrays themselves, so both uniforms set next carry the
        // light color in slots 0 to 2.
        for (Object obj4 : listListOf) {
            ((float[]) obj4)[0] = Color2.red(j);
            ((float[]) obj4)[1] = Color2.green(j);
            ((float[]) obj4)[2] = Color2.blue(j);
        }
        runtimeShader.setFloatUniform("u_edgeArray", fArr5);
        runtimeShader.setFloatUniform("u_shadowArray", fArr6);
        float[] fArr7 = new float[24];
        // Two shape contexts go into one 24-float buffer, at offsets 14 and then 12.
        ArrayWriter.writeShapeContext(ColorTransformFactory.shapeContext(fArr6[16], fArr6[17], normalFloatRange[5], fArr6[18]), fArr7, 14);
        ArrayWriter.writeShapeContext(ColorTransformFactory.shapeContext(normalFloatRange[2], normalFloatRange[3], normalFloatRange[5], fArr6[20]), fArr7, 12);
        runtimeShader.setFloatUniform("u_shadowShapeCtxArray", fArr7);
        runtimeShader.setColorUniform("u_color", ComposeHelpersKt.toIntComponent(0L));
        runtimeShader.setColorUniform("u_themeTint", ComposeHelpersKt.toIntComponent(this.$settings.themeTint));
        // createChainEffect applies the inner effect, $effects at $selectedIndex, first and feeds
        // its output to the shader as u_originShader.
        RenderEffect renderEffectCreateChainEffect = RenderEffect.createChainEffect(RenderEffect.createRuntimeShaderEffect(runtimeShader, "u_originShader"), this.$effects.get(this.$selectedIndex));
        // The last surface returns the chain alone; any other is drawn over the pipeline's effect
        // with SRC_OVER.
        if (this.$isLast) {
            return renderEffectCreateChainEffect;
        }
        return RenderEffect.createBlendModeEffect(this.$pipeline.effect, renderEffectCreateChainEffect, BlendMode.SRC_OVER);
    }
}
