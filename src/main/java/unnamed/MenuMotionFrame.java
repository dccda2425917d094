/*
 * Immutable value holding a menu frame's packed translation, scale and alpha, with value equality,
 * a hash over the same fields and a readable string.
 */
package unnamed;

public final class MenuMotionFrame {
    /**
     * translation packs two floats as raw bits in one long and is compared through Offset.
     */
    public final long translation;
    public final float scale;
    public final float alpha;

    /**
     * Arguments come in the order scale, alpha, translation, which differs from the field order.
     */
    public MenuMotionFrame(float scale, float alpha, long translation) {
        this.translation = translation;
        this.scale = scale;
        this.alpha = alpha;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuMotionFrame)) {
            return false;
        }
        MenuMotionFrame menuMotionFrame = (MenuMotionFrame) obj;
        // Floats are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
        return Offset.equalsPacked(this.translation, menuMotionFrame.translation) && Float.compare(this.scale, menuMotionFrame.scale) == 0 && Float.compare(this.alpha, menuMotionFrame.alpha) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds in translation, then scale, then alpha, multiplying by 31 at each step.
        return Float.hashCode(this.alpha) + ShaderBuilder.combineFloat(this.scale, Long.hashCode(this.translation) * 31, 31);
    }

    @Override
    public final String toString() {
        // translation is printed through Offset.toString rather than as its raw long.
        return "CouiMenuMotionFrame(translation=" + Offset.toString(this.translation) + ", scale=" + this.scale + ", alpha=" + this.alpha + ")";
    }
}
