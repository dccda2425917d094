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
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching
        // Float.hashCode. blendMode is compared by reference.
        return Float.compare(this.intensity, spotlightStyle.intensity) == 0 && Float.compare(this.ambient, spotlightStyle.ambient) == 0 && Float.compare(this.diffuse, spotlightStyle.diffuse) == 0 && Float.compare(this.lightHeight, spotlightStyle.lightHeight) == 0 && Float.compare(this.noise, spotlightStyle.noise) == 0 && Float.compare(this.dither, spotlightStyle.dither) == 0 && this.blendMode == spotlightStyle.blendMode && Float.compare(this.startRadius, spotlightStyle.startRadius) == 0 && Float.compare(this.endRadius, spotlightStyle.endRadius) == 0 && ik1.a(this.color, spotlightStyle.color);
    }

    public final int hashCode() {
        // blendMode must be non-null here. color is hashed with Long.hashCode, so ik1.a must not
        // equate values that hash differently.
        return Long.hashCode(this.color) + u3.a(this.endRadius, u3.a(this.startRadius, (this.blendMode.hashCode() + u3.a(this.dither, u3.a(this.noise, u3.a(this.lightHeight, u3.a(this.diffuse, u3.a(this.ambient, Float.hashCode(this.intensity) * 31, 31), 31), 31), 31), 31)) * 31, 31), 31);
    }

    public final String toString() {
        return "SpotlightStyle(intensity=" + this.intensity + ", ambient=" + this.ambient + ", diffuse=" + this.diffuse + ", lightHeight=" + this.lightHeight + ", noise=" + this.noise + ", dither=" + this.dither + ", blendMode=" + this.blendMode + ", startRadius=" + this.startRadius + ", endRadius=" + this.endRadius + ", color=" + ah.i(this.color) + ")";
    }
}
