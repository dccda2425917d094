/*
 * Value object for one arc path command: seven public fields hold the two ellipse radii, the
 * rotation theta, the two arc flags and the arc start point. equals, hashCode and toString all
 * read the same seven fields in the same order.
 */
package unnamed;

public final class ArcToSegment extends PathSegment {

    public float horizontalEllipseRadius;
    public float verticalEllipseRadius;
    public float theta;
    public boolean isMoreThanHalf;
    public boolean isPositiveArc;
    public float arcStartX;
    public float arcStartY;

    public ArcToSegment(int i) {
        super(i);
    }

    /**
     * Floats are compared with Float.compare rather than ==, so two NaN values count as equal
     * while 0.0f and -0.0f do not; Float.hashCode draws the same distinctions.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ArcToSegment)) return false;

        ArcToSegment that = (ArcToSegment) other;

        if (Float.compare(this.horizontalEllipseRadius, that.horizontalEllipseRadius) != 0) return false;
        if (Float.compare(this.verticalEllipseRadius, that.verticalEllipseRadius) != 0) return false;
        if (Float.compare(this.theta, that.theta) != 0) return false;
        if (this.isMoreThanHalf != that.isMoreThanHalf) return false;
        if (this.isPositiveArc != that.isPositiveArc) return false;
        if (Float.compare(this.arcStartX, that.arcStartX) != 0) return false;

        return Float.compare(this.arcStartY, that.arcStartY) == 0;
    }

    /**
     * Fields are hashed in declaration order with multiplier 31, and the running value is passed
     * through DataClassHelper. isMoreThanHalf is folded in before isPositiveArc, and arcStartY's
     * hash is added last with no further multiply.
     */
    public final int hashCode() {
        int hashCode = Float.hashCode(this.horizontalEllipseRadius) * 31;
        int hashStep = DataClassHelper.hashFloat(this.verticalEllipseRadius, hashCode, 31);
        int hashStep2 = DataClassHelper.hashFloat(this.theta, hashStep, 31);
        int hashStep3 = DataClassHelper.hashBoolean(this.isPositiveArc, DataClassHelper.hashBoolean(this.isMoreThanHalf, hashStep2, 31), 31);
        return Float.hashCode(this.arcStartY) + DataClassHelper.hashFloat(this.arcStartX, hashStep3, 31);
    }

    public final String toString() {
        float f = this.horizontalEllipseRadius;
        float f2 = this.verticalEllipseRadius;
        float f3 = this.theta;
        boolean z = this.isMoreThanHalf;
        boolean z2 = this.isPositiveArc;
        float f4 = this.arcStartX;
        float f5 = this.arcStartY;
        StringBuilder sb = DataClassHelper.toStringBuilder("ArcTo(horizontalEllipseRadius=", f, ", verticalEllipseRadius=", f2, ", theta=");
        sb.append(f3);
        sb.append(", isMoreThanHalf=");
        sb.append(z);
        sb.append(", isPositiveArc=");
        sb.append(z2);
        sb.append(", arcStartX=");
        sb.append(f4);
        sb.append(", arcStartY=");
        sb.append(f5);
        sb.append(")");
        return sb.toString();
    }
}
