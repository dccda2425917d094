/*
 * Immutable value type for a layered material: two colors with blend modes, alpha, blur, stroke,
 * edge and glow settings. The flags constructor fills defaults for chosen trailing fields and
 * delegates to the full constructor. copyWithIndex derives a variant that differs only in index
 * and extension. equals, hashCode and toString cover all fourteen fields.
 */
package unnamed;

import android.graphics.BlendMode;

public final /* data */ class FloatingMaterial {
    public final long firstColor;
    public final BlendMode firstBlendMode;
    public final long secondColor;
    public final float edgeAlpha;
    public final float innerGlowAlpha;
    public final BlendMode secondBlendMode;
    public final float blurRadius;
    public final int strokeType;
    /**
     * The flags constructor always sets this to 2. Other values come only from the full
     * constructor or copyWithIndex.
     */
    public final int index;
    public final int extension;
    public final long lightColor;
    public final long themeTint;
    public final float edgeWidthDp;
    public final float innerGlowScale;

    // Bits of flags select default values for the trailing parameters; index is always 2.
    public FloatingMaterial(long firstColor, BlendMode firstBlendMode, long secondColor, float edgeAlpha, float innerGlowAlpha, BlendMode secondBlendMode, float blurRadius, int strokeType, int extension, long lightColor, long themeTint, float edgeWidthDp, float innerGlowScale, int flags) {
        // Each tested bit replaces its argument with a fixed default: 32 selects LUMINOSITY, 64
        // selects 25.0f blur, 128 selects stroke type 1, 512 selects extension 0, 1024 selects the
        // shown light-color constant, 2048 selects theme tint 0, 4096 selects edge width 2.5f and
        // 8192 selects glow scale 1.0f. No other bit is tested, so the first five arguments are
        // always used as given. For example, flags 96 (32 | 64) gives LUMINOSITY and 25.0f and
        // keeps every other passed value.
        this(
                firstColor,
                firstBlendMode,
                secondColor,
                edgeAlpha,
                innerGlowAlpha,
                (flags & 32) != 0 ? BlendMode.LUMINOSITY : secondBlendMode,
                (flags & 64) != 0 ? 25.0f : blurRadius,
                (flags & 128) != 0 ? 1 : strokeType,
                2,
                (flags & 512) != 0 ? 0 : extension,
                (flags & 1024) != 0 ? -4294967296L : lightColor,
                (flags & 2048) != 0 ? 0L : themeTint,
                (flags & 4096) != 0 ? 2.5f : edgeWidthDp,
                (flags & 8192) != 0 ? 1.0f : innerGlowScale
        );
    }

    /**
     * Stores every argument as given. It performs no checks, clamping or defaulting.
     */
    public FloatingMaterial(long firstColor, BlendMode firstBlendMode, long secondColor, float edgeAlpha, float innerGlowAlpha, BlendMode secondBlendMode, float blurRadius, int strokeType, int index, int extension, long lightColor, long themeTint, float edgeWidthDp, float innerGlowScale) {
        this.firstColor = firstColor;
        this.firstBlendMode = firstBlendMode;
        this.secondColor = secondColor;
        this.edgeAlpha = edgeAlpha;
        this.innerGlowAlpha = innerGlowAlpha;
        this.secondBlendMode = secondBlendMode;
        this.blurRadius = blurRadius;
        this.strokeType = strokeType;
        this.index = index;
        this.extension = extension;
        this.lightColor = lightColor;
        this.themeTint = themeTint;
        this.edgeWidthDp = edgeWidthDp;
        this.innerGlowScale = innerGlowScale;
    }

    /**
     * Copies every field of material except index and extension, which take the passed values.
     */
    public static FloatingMaterial copyWithIndex(FloatingMaterial material, int index, int extension) {
        return new FloatingMaterial(
                material.firstColor,
                material.firstBlendMode,
                material.secondColor,
                material.edgeAlpha,
                material.innerGlowAlpha,
                material.secondBlendMode,
                material.blurRadius,
                material.strokeType,
                index,
                extension,
                material.lightColor,
                material.themeTint,
                material.edgeWidthDp,
                material.innerGlowScale
        );
    }

    /**
     * Compares the fields in declaration order and stops at the first mismatch. Colors go through
     * LongEqualityKt.areEqual, and blend modes are compared by reference. Floats use
     * Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
     */
    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatingMaterial)) {
            return false;
        }
        FloatingMaterial material = (FloatingMaterial) obj;
        if (!LongEqualityKt.areEqual(this.firstColor, material.firstColor)) {
            return false;
        }
        if (this.firstBlendMode != material.firstBlendMode) {
            return false;
        }
        if (!LongEqualityKt.areEqual(this.secondColor, material.secondColor)) {
            return false;
        }
        if (Float.compare(this.edgeAlpha, material.edgeAlpha) != 0) {
            return false;
        }
        if (Float.compare(this.innerGlowAlpha, material.innerGlowAlpha) != 0) {
            return false;
        }
        if (this.secondBlendMode != material.secondBlendMode) {
            return false;
        }
        if (Float.compare(this.blurRadius, material.blurRadius) != 0) {
            return false;
        }
        if (this.strokeType != material.strokeType) {
            return false;
        }
        if (this.index != material.index) {
            return false;
        }
        if (this.extension != material.extension) {
            return false;
        }
        if (!LongEqualityKt.areEqual(this.lightColor, material.lightColor)) {
            return false;
        }
        if (!LongEqualityKt.areEqual(this.themeTint, material.themeTint)) {
            return false;
        }
        if (Float.compare(this.edgeWidthDp, material.edgeWidthDp) != 0) {
            return false;
        }
        return Float.compare(this.innerGlowScale, material.innerGlowScale) == 0;
    }

    @Override 
    public final int hashCode() {
        // Folds the fields in declaration order, starting from firstColor times 31, through
        // ShaderBuilder helpers that each take the running value and 31. Both blend modes have
        // hashCode called on them directly, so hashing needs them non-null.
        return Float.hashCode(this.innerGlowScale) + ShaderBuilder.hashFloat(this.edgeWidthDp, ShaderBuilder.hashLong(this.themeTint, ShaderBuilder.hashLong(this.lightColor, ShaderBuilder.hashInt(this.extension, ShaderBuilder.hashInt(this.index, ShaderBuilder.hashInt(this.strokeType, ShaderBuilder.hashFloat(this.blurRadius, (this.secondBlendMode.hashCode() + ShaderBuilder.hashFloat(this.innerGlowAlpha, ShaderBuilder.hashFloat(this.edgeAlpha, ShaderBuilder.hashLong(this.secondColor, (this.firstBlendMode.hashCode() + (Long.hashCode(this.firstColor) * 31)) * 31, 31), 31), 31)) * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // Colors are printed through Color2.describe rather than as raw longs.
        String describe = Color2.describe(this.firstColor);
        String describe2 = Color2.describe(this.secondColor);
        String describe3 = Color2.describe(this.lightColor);
        String describe4 = Color2.describe(this.themeTint);
        StringBuilder sb = new StringBuilder("CouiFloatingMaterial(firstColor=");
        sb.append(describe);
        sb.append(", firstBlendMode=");
        sb.append(this.firstBlendMode);
        sb.append(", secondColor=");
        sb.append(describe2);
        sb.append(", edgeAlpha=");
        sb.append(this.edgeAlpha);
        sb.append(", innerGlowAlpha=");
        sb.append(this.innerGlowAlpha);
        sb.append(", secondBlendMode=");
        sb.append(this.secondBlendMode);
        sb.append(", blurRadius=");
        sb.append(this.blurRadius);
        sb.append(", strokeType=");
        sb.append(this.strokeType);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", extension=");
        sb.append(this.extension);
        sb.append(", lightColor=");
        // Appends the light-color text, the theme-tint label and text, and the edge-width label in
        // one call. Keeping this order keeps each value next to its own label.
        ShaderBuilder.appendFields(sb, describe3, ", themeTint=", describe4, ", edgeWidthDp=");
        sb.append(this.edgeWidthDp);
        sb.append(", innerGlowScale=");
        sb.append(this.innerGlowScale);
        sb.append(")");
        return sb.toString();
    }
}
