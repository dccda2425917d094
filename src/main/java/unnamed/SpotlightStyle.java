/*
 * Mutable value type of eight floats, a BlendMode and a packed long color. equals, hashCode and
 * toString each cover all ten fields. Because every field is public and writable, changing one
 * after an instance is used as a hash key breaks later lookups.
 */
package unnamed;

import android.graphics.BlendMode;

public final class SpotlightStyle {
    public float intensity;
    public float ambient;
    public float diffuse;
    public float lightHeight;
    public float noise;
    public float dither;
    public BlendMode blendMode;
    public float startRadius;
    public float endRadius;
    public long color;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpotlightStyle)) {
            return false;
        }
        SpotlightStyle spotlightStyle = (SpotlightStyle) obj;
        // Floats go through Float.compare, so NaN equals NaN while 0.0F and -0.0F differ.
        // blendMode is compared by identity, and color through ColorOps.equal.
        return Float.compare(this.intensity, spotlightStyle.intensity) == 0 && Float.compare(this.ambient, spotlightStyle.ambient) == 0 && Float.compare(this.diffuse, spotlightStyle.diffuse) == 0 && Float.compare(this.lightHeight, spotlightStyle.lightHeight) == 0 && Float.compare(this.noise, spotlightStyle.noise) == 0 && Float.compare(this.dither, spotlightStyle.dither) == 0 && this.blendMode == spotlightStyle.blendMode && Float.compare(this.startRadius, spotlightStyle.startRadius) == 0 && Float.compare(this.endRadius, spotlightStyle.endRadius) == 0 && ColorOps.equal(this.color, spotlightStyle.color);
    }

    public final int hashCode() {
        // blendMode must be non-null here. color is hashed with Long.hashCode, so ColorOps.equal must not
        // equate values that hash differently.
        return Long.hashCode(this.color) + ShaderBuilder.hashFloat(this.endRadius, ShaderBuilder.hashFloat(this.startRadius, (this.blendMode.hashCode() + ShaderBuilder.hashFloat(this.dither, ShaderBuilder.hashFloat(this.noise, ShaderBuilder.hashFloat(this.lightHeight, ShaderBuilder.hashFloat(this.diffuse, ShaderBuilder.hashFloat(this.ambient, Float.hashCode(this.intensity) * 31, 31), 31), 31), 31), 31)) * 31, 31), 31);
    }

    public final String toString() {
        // color is printed through Color2.describe rather than as the raw long.
        return "SpotlightStyle(intensity=" + this.intensity + ", ambient=" + this.ambient + ", diffuse=" + this.diffuse + ", lightHeight=" + this.lightHeight + ", noise=" + this.noise + ", dither=" + this.dither + ", blendMode=" + this.blendMode + ", startRadius=" + this.startRadius + ", endRadius=" + this.endRadius + ", color=" + Color2.describe(this.color) + ")";
    }
}
