/*
 * Holds an immutable set of bounds, two scales, a corner weight, alpha and a visibility flag, with
 * value equality over all six fields. copy builds a changed instance in which each set mask bit
 * keeps the source's field instead of the argument. getCornerRadius derives half of the shorter
 * side of bounds.
 */
package unnamed;

public final class FloatingSurface {
    public final Rect2 bounds;
    public final float cornerWeight;
    public final float scaleX;
    public final float scaleY;
    public final float alpha;
    public final boolean visible;

    /**
     * Arguments arrive as scaleX, scaleY, cornerWeight, alpha, visible, which differs from the
     * field declaration order, so callers must follow the parameter order.
     */
    public FloatingSurface(Rect2 rect, float f, float f2, float f3, float f4, boolean z) {
        this.bounds = rect;
        this.scaleX = f;
        this.scaleY = f2;
        this.cornerWeight = f3;
        this.alpha = f4;
        this.visible = z;
    }

    /**
     * Mask bits 1, 2, 4 and 16 keep bounds, scaleX, scaleY and alpha from the source. cornerWeight
     * is always taken from the source, and visible is kept only with bit 32 and is false
     * otherwise. For example, mask 1|16 with scaleX 2 gives the source's bounds and alpha, scaleX
     * 2, and visible false.
     */
    public static FloatingSurface copy(FloatingSurface floatingSurface, Rect2 rect, float f, float f2, float f3, int i) {
        Rect2 rect2 = (i & 1) != 0 ? floatingSurface.bounds : rect;
        float f4 = (i & 2) != 0 ? floatingSurface.scaleX : f;
        float f5 = (i & 4) != 0 ? floatingSurface.scaleY : f2;
        float f6 = floatingSurface.cornerWeight;
        float f7 = (i & 16) != 0 ? floatingSurface.alpha : f3;
        boolean z = (i & 32) != 0 ? floatingSurface.visible : false;

        // Throws NullPointerException when the chosen bounds is null.
        rect2.getClass();
        return new FloatingSurface(rect2, f4, f5, f6, f7, z);
    }
    /**
     * For bounds 100 wide and 40 tall, half of 40 gives 20; an inverted rect with a negative side
     * yields 0.
     */
    public final float getCornerRadius() {
        float min = Math.min(this.bounds.right - this.bounds.left, this.bounds.bottom - this.bounds.top);
        float half = min * 0.5f;
        return half < 0.0f ? 0.0f : half;
    }
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FloatingSurface) {
                FloatingSurface other1 = ((FloatingSurface) other);
                if (ColorTransformFactory.areEqual(this.bounds, other1.bounds) && Float.compare(this.scaleX, other1.scaleX) == 0 && Float.compare(this.scaleY, other1.scaleY) == 0 && Float.compare(this.cornerWeight, other1.cornerWeight) == 0 && Float.compare(this.alpha, other1.alpha) == 0 && this.visible == other1.visible) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.bounds.hashCode() * 31;
        result = ShaderBuilder.mixFloat(this.scaleX, result, 31);
        result = ShaderBuilder.mixFloat(this.scaleY, result, 31);
        result = ShaderBuilder.mixFloat(this.cornerWeight, result, 31);
        result = ShaderBuilder.mixFloat(this.alpha, result, 31);
        return ShaderBuilder.mixBoolean(this.visible, result, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CouiFloatingSurface(bounds=");
        sb.append(this.bounds);
        sb.append(", scaleX=");
        sb.append(this.scaleX);
        sb.append(", scaleY=");
        ShaderBuilder.appendPairs(sb, this.scaleY, ", cornerWeight=", this.cornerWeight, ", alpha=");
        sb.append(this.alpha);
        sb.append(", visible=");
        sb.append(this.visible);
        sb.append(", cornerRadius=null)");
        return sb.toString();
    }
}
