/*
 * Validates inputs for a contour edge and shadow effect and writes them as uniforms into one
 * shared RuntimeShader, returning that same shader. The Menu preset hands geometry to
 * ComposeHelpersKt.setCardShaderUniforms. Every other preset computes the common, edge and shadow
 * arrays itself and caches its last inputs in a ShaderParams, so a repeated call with equal inputs
 * skips the array writes. lastSurfaceColor and lastAlpha likewise hold what was last written to
 * two scalar uniforms. shader must be set before the first call, because uniforms are written into
 * it directly.
 */
package unnamed;

import android.graphics.RuntimeShader;

import java.lang.invoke.VarHandle;

public final class ShadowShaderBuilder {
    /**
     * Inputs of the last non-Menu call whose arrays were written. It is null until the first such
     * call, which forces a full write.
     */
    public ShaderParams cache;
    /**
     * Colour last written to uSurfaceColor; the uniform is written only when the new value differs
     * from it.
     */
    public long lastSurfaceColor;
    /**
     * Value last written to uEffectAlpha. The float default of 0 means the first call that gets
     * this far writes 1.0.
     */
    public float lastAlpha;
    public RuntimeShader shader;
    /**
     * Compared only by identity, so a null style behaves like a preset that is neither Menu nor
     * Button.
     */
    public ContourPreset style;

    /**
     * size holds width float bits in its high 32 bits and height in its low 32. Checks run in this
     * order: cornerRadius, cornerWeight, innerGlowAlpha, strokeAlpha, then scale and edgeWidth.
     * The first failing check sends its message to Preconditions.throwIllegalArgumentMessage. NaN
     * fails every comparison used, so NaN in any checked input fails too.
     */
    public final RuntimeShader buildShader(long size, float scale, float cornerRadius, float cornerWeight, float innerGlowAlpha, float strokeAlpha, float edgeWidth) {
        ContourPreset preset = this.style;
        boolean weightFinite = true;
        RuntimeShader runtimeShader = this.shader;
        double radiusAbs = Math.abs(cornerRadius);
        // Comparing the absolute value with the float maximum rules out infinities and NaN, and
        // the sign test rejects negatives. -0.0f passes, since -0.0f >= 0.0f is true.
        if (radiusAbs <= 3.4028234663852886E38d && cornerRadius >= 0.0f) {
            if (!(Math.abs(cornerWeight) <= Float.MAX_VALUE)) {
                weightFinite = false;
            }
            // Example: cornerWeight 1.5 fails for Menu but passes for every other preset.
            float minWeight = preset == ContourPreset.Menu ? 2.0f : 1.0f;
            if (weightFinite && cornerWeight >= minWeight) {
                if (Math.abs(innerGlowAlpha) <= Float.MAX_VALUE && 0.0f <= innerGlowAlpha && innerGlowAlpha <= 1.0f) {
                    if (Math.abs(strokeAlpha) <= Float.MAX_VALUE && 0.0f <= strokeAlpha && strokeAlpha <= 1.0f) {
                        if (Math.abs(1.0f) <= Float.MAX_VALUE) {
                            long surfaceColor = 0;
                            if (!LongEqualityKt.areEqual(this.lastSurfaceColor, surfaceColor)) {
                                runtimeShader.setFloatUniform("uSurfaceColor", Color2.red(surfaceColor), Color2.green(surfaceColor), Color2.blue(surfaceColor), Color2.alpha(surfaceColor));
                                this.lastSurfaceColor = surfaceColor;
                            }
                            if (this.lastAlpha != 1.0f) {
                                runtimeShader.setFloatUniform("uEffectAlpha", 1.0f);
                                this.lastAlpha = 1.0f;
                            }
                            double scaleAbs = Math.abs(scale);
                            // uSurfaceColor and uEffectAlpha may already have been written before
                            // this check, so a call rejected for scale or edgeWidth can still have
                            // changed them.
                            if (scaleAbs <= Float.MAX_VALUE && scale > 0.0f && Math.abs(edgeWidth) <= Float.MAX_VALUE) {
                                // Float.compare puts -0.0f below 0.0f, so zero, -0.0f and negative
                                // widths all skip to the Failed requirement branch.
                                int edgeSign = Float.compare(edgeWidth, 0.0f);
                                if (edgeSign > 0) {
                                    runtimeShader.setFloatUniform("uUseLightEdgeColor", 0.0f);
                                    float nativeEdge = 0.0f;
                                    // Menu writes 0 to both native edge uniforms and other presets
                                    // write 1; nativeEdge is reused to carry the same choice to
                                    // the second write.
                                    runtimeShader.setFloatUniform("uNativeWhiteEdge", preset == ContourPreset.Menu ? nativeEdge : 1.0f);
                                    if (preset != ContourPreset.Menu) {
                                        nativeEdge = 1.0f;
                                    }
                                    runtimeShader.setFloatUniform("uNativeShadowEdge", nativeEdge);
                                    if (preset == ContourPreset.Menu) {
                                        // The Menu path never reads or updates cache, so it writes
                                        // its uniforms on every call.
                                        ComposeHelpersKt.setCardShaderUniforms(runtimeShader, size, scale, cornerRadius, cornerWeight, innerGlowAlpha, strokeAlpha);
                                    } else {
                                        // Each extent is raised to at least 1. A zero size
                                        // therefore gives half extents of 0.5 rather than 0.
                                        float width = Float.intBitsToFloat((int) (size >> 32));
                                        if (width < 1.0f) {
                                            width = 1.0f;
                                        }
                                        float height = Float.intBitsToFloat((int) (size & 4294967295L));
                                        if (height < 1.0f) {
                                            height = 1.0f;
                                        }
                                        ShaderParams cached = this.cache;
                                        // Uniforms are only rebuilt when any input differs from the last call
                                        if (cached == null || !LongEqualityKt.areEqual(cached.size, size) || cached.scale != scale || cached.cornerRadius != cornerRadius || cached.cornerWeight != cornerWeight || cached.innerGlowAlpha != innerGlowAlpha || cached.strokeAlpha != strokeAlpha || cached.edgeWidth != edgeWidth) {
                                            // The fresh ShaderParams is fully filled, then fenced,
                                            // before it replaces cache, so cache never points to a
                                            // half-written object.
                                            ShaderParams params = new ShaderParams();
                                            params.size = size;
                                            params.scale = scale;
                                            params.cornerRadius = cornerRadius;
                                            params.cornerWeight = cornerWeight;
                                            params.innerGlowAlpha = innerGlowAlpha;
                                            params.strokeAlpha = strokeAlpha;
                                            params.edgeWidth = edgeWidth;
                                            VarHandle.storeStoreFence();
                                            this.cache = params;
                                            float glowFactor = 1.0f;
                                            float halfWidth = width / 2.0f;
                                            float halfHeight = height / 2.0f;
                                            float maxRadius = LongEqualityKt.minDimension(size) / 2.0f;
                                            // Caps only the local radius at half of
                                            // LongEqualityKt.minDimension(size); the cache keeps the
                                            // requested value.
                                            if (cornerRadius > maxRadius) {
                                                cornerRadius = maxRadius;
                                            }
                                            // The half extents fill slots 0–1 and again 4–5,
                                            // followed by the capped radius and the weight.
                                            runtimeShader.setFloatUniform("u_commonArray", new float[]{halfWidth, halfHeight, 0.0f, 0.0f, halfWidth, halfHeight, cornerRadius, cornerWeight});
                                            boolean isButton = preset == ContourPreset.Button;
                                            // Example: scale 3 gives edgeUnit 1.02, so width 200
                                            // gives relativeWidth about 196.08. Any scale below 1
                                            // is treated as 1, giving edgeUnit 0.34.
                                            float edgeUnit = Math.max(1.0f, scale) * 0.34f;
                                            float relativeWidth = Math.max(1.0f, width) / edgeUnit;
                                            float relativeHeight = Math.max(1.0f, height) / edgeUnit;
                                            // Button uses outer {2, 6} and inner {2, 3}; other
                                            // presets use outer {2, 8} and inner {2, 2}. maxEdge
                                            // becomes the larger sum, 8 for Button and 10
                                            // otherwise, with a floor of 1e-4.
                                            float[] outerEdges = {2.0f, isButton ? 6.0f : 8.0f};
                                            float[] innerEdges = {2.0f, isButton ? 3.0f : 2.0f};
                                            float maxEdge = outerEdges[0] + outerEdges[1];
                                            float innerEdgeSum = innerEdges[0] + innerEdges[1];
                                            if (maxEdge < innerEdgeSum) {
                                                maxEdge = innerEdgeSum;
                                            }
                                            if (maxEdge < 1.0E-4f) {
                                                maxEdge = 1.0E-4f;
                                            }
                                            // edgeWidth already passed the positive and finite
                                            // check to get here, so targetEdge always ends as
                                            // edgeWidth and edgeScale equals edgeWidth / maxEdge.
                                            float targetEdge = maxEdge;
                                            if (Math.abs(edgeWidth) <= Float.MAX_VALUE && edgeSign > 0) {
                                                targetEdge = edgeWidth;
                                            }
                                            float edgeScale = targetEdge / maxEdge;
                                            float[] edgeArray = new float[16];
                                            edgeArray[0] = 1.0f;
                                            edgeArray[1] = 1.0f;
                                            edgeArray[2] = 1.0f;
                                            // Each scaled width has a floor of 2. Example: Button
                                            // with edgeWidth 4 gives edgeScale 0.5, so slots 3–6
                                            // hold 2, 3, 2, 2.
                                            edgeArray[3] = Math.max(outerEdges[0] * edgeScale, 2.0f);
                                            edgeArray[4] = Math.max(outerEdges[1] * edgeScale, 2.0f);
                                            edgeArray[5] = Math.max(innerEdges[0] * edgeScale, 2.0f);
                                            edgeArray[6] = Math.max(edgeScale * innerEdges[1], 2.0f);
                                            // Slot 7 is 0.7 × strokeAlpha. Slot 8 is strokeAlpha
                                            // for Button and 0.6 × strokeAlpha otherwise;
                                            // strokeAlpha 0.5 gives 0.35, then 0.5 or 0.3.
                                            edgeArray[7] = 0.7f * strokeAlpha;
                                            if (!isButton) {
                                                glowFactor = 0.6f;
                                            }
                                            edgeArray[8] = strokeAlpha * glowFactor;
                                            // The first and second fields of each result are read as
                                            // gradient start and length. Button and the other
                                            // presets pass different parameters.
                                            AnimatedWidthMethods outerStops = ComposeHelpersKt.computeGradientStops(isButton ? 0.2f : 0.18f, isButton ? 0.4f : 0.35f, isButton ? 400.0f : 600.0f, isButton ? 100.0f : 200.0f, relativeWidth, relativeHeight);
                                            float outerStart = ((Number) outerStops.first).floatValue();
                                            float outerLength = ((Number) outerStops.second).floatValue();
                                            AnimatedWidthMethods innerStops = ComposeHelpersKt.computeGradientStops(isButton ? 0.15f : 0.25f, isButton ? 0.35f : 0.25f, isButton ? 400.0f : 600.0f, isButton ? 100.0f : 200.0f, relativeWidth, relativeHeight);
                                            float innerStart = ((Number) innerStops.first).floatValue();
                                            float innerLength = ((Number) innerStops.second).floatValue();
                                            edgeArray[9] = outerStart;
                                            edgeArray[10] = outerLength;
                                            edgeArray[11] = innerStart;
                                            edgeArray[12] = innerLength;
                                            // Slots 4 and 6 become running ends: in the Button
                                            // example, 2+3=5 and 2+2=4. Slots 10 and 12 likewise
                                            // turn gradient lengths into start+length.
                                            edgeArray[4] = edgeArray[3] + edgeArray[4];
                                            edgeArray[6] = edgeArray[5] + edgeArray[6];
                                            edgeArray[10] = outerLength + outerStart;
                                            edgeArray[12] = innerLength + innerStart;
                                            edgeArray[13] = 0.0f;
                                            edgeArray[14] = 4.0f;
                                            edgeArray[15] = 0.8f;
                                            runtimeShader.setFloatUniform("u_edgeArray", edgeArray);
                                            // Example: scale 3 and a 200×100 size give unit 1.02
                                            // and blur 20.4. Spread X is about 1+120/196.08 ≈
                                            // 1.612, spread Y about 1+15/98.04 ≈ 1.153, and slot 6
                                            // is 122.4.
                                            float shadowUnit = Math.max(1.0f, scale) * 0.34f;
                                            float shadowWidth = Math.max(1.0f, width) / shadowUnit;
                                            float shadowHeight = Math.max(1.0f, height) / shadowUnit;
                                            float shadowBlur = 20.0f * shadowUnit;
                                            float shadowSpreadX = 1.0f + (119.999985f / shadowWidth);
                                            float shadowSpreadY = 1.0f + (14.999998f / shadowHeight);
                                            // innerGlowAlpha goes in slot 3, and the blur fills
                                            // both slot 8 and slot 13.
                                            runtimeShader.setFloatUniform("u_shadowArray", new float[]{1.0f, 1.0f, 1.0f, innerGlowAlpha, 0.0f, 0.0f, 120.0f * shadowUnit, 0.0f, shadowBlur, shadowSpreadX, shadowSpreadY, 4.0f, 0.9f, shadowBlur, 4.0f, 0.7f});
                                        }
                                    }
                                    // The same shader instance is returned every time. When cache
                                    // matched, its arrays still hold the values from the earlier
                                    // write.
                                    return runtimeShader;
                                }
                            }
                            // Reached when scale is not finite and positive, or edgeWidth is not
                            // finite and positive.
                            Preconditions.throwIllegalArgumentMessage("Failed requirement.");
                            return null;
                        }
                        Preconditions.throwIllegalArgumentMessage("\u5149\u6548\u900f\u660e\u5ea6\u5fc5\u987b\u4e3a 0 \u5230 1 \u7684\u6709\u9650\u503c");
                        return null;
                    }
                    // Reached when strokeAlpha is NaN or outside [0, 1].
                    Preconditions.throwIllegalArgumentMessage("\u63cf\u8fb9\u900f\u660e\u5ea6\u5fc5\u987b\u4e3a 0 \u5230 1 \u7684\u6709\u9650\u503c");
                    return null;
                }
                // Reached when innerGlowAlpha is NaN or outside [0, 1].
                Preconditions.throwIllegalArgumentMessage("\u5185\u6655\u900f\u660e\u5ea6\u5fc5\u987b\u4e3a 0 \u5230 1 \u7684\u6709\u9650\u503c");
                return null;
            }
            // Reached when cornerWeight is not finite or is below the preset minimum: 2 for Menu,
            // 1 otherwise.
            Preconditions.throwIllegalArgumentMessage("\u5706\u89d2\u6743\u91cd\u4e0d\u7b26\u5408\u6240\u9009\u8f6e\u5ed3\u9884\u8bbe");
            return null;
        }
        // Reached when cornerRadius is negative, infinite or NaN.
        Preconditions.throwIllegalArgumentMessage("\u5706\u89d2\u534a\u5f84\u5fc5\u987b\u4e3a\u6709\u9650\u975e\u8d1f\u503c");
        return null;
    }
}
