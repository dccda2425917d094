/*
 * Holds the inputs of one shadow pass so a cached pass can be matched against new ones. equals and
 * hashCode cover the same fourteen fields, so equal params always hash alike and the class works
 * as a map key. Because the fields are public and mutable, a value must not change while it is
 * stored as a key.
 */
package unnamed;

/**
 * The inputs one shadow pass is built from. A cached pass is reused only while these are equal.
 */
public final class ShadowParams {
    public float width;
    public float height;
    public float scaleX;
    public float scaleY;
    public float offsetX;
    public float offsetY;
    public boolean translucent;
    public float elevation;
    public float lightY;
    public float lightZ;
    public float lightRadius;
    /**
     * May be null; hashCode counts null as 0, and equals compares by identity.
     */
    public ShapeType shapeType;
    public float cornerRadius;
    public boolean onlyInside;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShadowParams)) {
            return false;
        }
        ShadowParams that = (ShadowParams) other;
        // Float.compare differs from == on edge values: NaN matches NaN, and 0.0f does not match
        // -0.0f. This keeps equals consistent with Float.hashCode.
        return Float.compare(this.width, that.width) == 0
                && Float.compare(this.height, that.height) == 0
                && Float.compare(this.scaleX, that.scaleX) == 0
                && Float.compare(this.scaleY, that.scaleY) == 0
                && Float.compare(this.offsetX, that.offsetX) == 0
                && Float.compare(this.offsetY, that.offsetY) == 0
                && this.translucent == that.translucent
                && Float.compare(this.elevation, that.elevation) == 0
                && Float.compare(this.lightY, that.lightY) == 0
                && Float.compare(this.lightZ, that.lightZ) == 0
                && Float.compare(this.lightRadius, that.lightRadius) == 0
                && this.shapeType == that.shapeType
                && Float.compare(this.cornerRadius, that.cornerRadius) == 0
                && this.onlyInside == that.onlyInside;
    }

    @Override
    public final int hashCode() {
        // Each step gives hash * 31 + the next field's hash, in the same field order as equals.
        // For example, width 0f and height 0f give 0 * 31 + 0 = 0.
        int hash = Float.hashCode(this.width);
        hash = hash * 31 + Float.hashCode(this.height);
        hash = hash * 31 + Float.hashCode(this.scaleX);
        hash = hash * 31 + Float.hashCode(this.scaleY);
        hash = hash * 31 + Float.hashCode(this.offsetX);
        hash = hash * 31 + Float.hashCode(this.offsetY);
        hash = hash * 31 + Boolean.hashCode(this.translucent);
        hash = hash * 31 + Float.hashCode(this.elevation);
        hash = hash * 31 + Float.hashCode(this.lightY);
        hash = hash * 31 + Float.hashCode(this.lightZ);
        hash = hash * 31 + Float.hashCode(this.lightRadius);
        // A null shapeType adds 0, matching how equals treats two nulls as equal.
        hash = hash * 31 + (this.shapeType == null ? 0 : this.shapeType.hashCode());
        hash = hash * 31 + Float.hashCode(this.cornerRadius);
        return hash * 31 + Boolean.hashCode(this.onlyInside);
    }
}
