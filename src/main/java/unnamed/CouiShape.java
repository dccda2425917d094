/*
 * Builds a rounded-rectangle outline whose corners are superellipse arcs with exponent
 * cornerWeight, sampled into straight segments. createOutline converts radius from dp to pixels
 * and clamps it to half the shorter side, returning a plain rectangle when the result is zero.
 * Otherwise it walks the four corners clockwise into one closed path. Equality compares radius as
 * dp and cornerWeight exactly.
 */
package unnamed;

import android.graphics.Path;

import androidx.compose.ui.unit.LayoutDirection;

public final class CouiShape implements PlacementProvider {

    public final float radius;
    public final float cornerWeight;

    public CouiShape(float f) {
        this(f, 2.5f);
    }

    public CouiShape(float f, float f2) {
        this.radius = f;
        this.cornerWeight = f2;
        // Math.abs(x) <= Float.MAX_VALUE is false for NaN and infinities, so radius must be finite
        // and at least 0, and cornerWeight finite and at least 2.
        if (!(Math.abs(f) <= Float.MAX_VALUE) || !(f >= 0.0f)) {
            ArgumentChecks.throwIllegalArgumentMessage("圆角半径必须为有限非负值");
            throw null;
        }
        if (!(Math.abs(f2) <= Float.MAX_VALUE) || !(f2 >= 2.0f)) {
            ArgumentChecks.throwIllegalArgumentMessage("圆角权重必须为有限值且不小于 2, 与轮廓 Shader 保持一致");
            throw null;
        }
    }

    @Override
    public final ShapeOutline createOutline(long j, LayoutDirection direction, DensityScope densityScope) {
        direction.getClass();
        densityScope.getClass();
        float radiusPx = densityScope.getDensity() * this.radius;
        float minSize = LongEqualityKt.minDimension(j);
        // Example: density 2, radius 30dp and size 100x40 give 60px, clamped to 40 / 2 = 20; a
        // negative minimum dimension counts as 0.
        float fClamp = ResultUtils.clamp(radiusPx, 0.0f, (minSize < 0.0f ? 0.0f : minSize) / 2.0f);
        if (fClamp == 0.0f) {
            // The size long holds the width's float bits in its high 32 bits and the height's in
            // its low 32 bits.
            return new TextPlaceable(new Rect2(0.0f, 0.0f, Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L))));
        }
        double d = this.cornerWeight;
        double d2 = 1.0d / d;
        // dPow = 0.5^(1/n) is where x^n + y^n = 1 crosses the diagonal. The sample count is i =
        // ceil(sqrt((n - 1) * r * dPow / 0.2)), at least 1; n 2.5 and r 20 give 11.
        double dPow = Math.pow(0.5d, d2);
        int iCeil = (int) Math.ceil(Math.sqrt(((d - 1.0d) * fClamp * dPow) / 0.2d));
        int i = iCeil >= 1 ? iCeil : 1;
        int i2 = i + 1;
        double[] dArr = new double[i2];
        for (int i3 = 0; i3 < i2; i3++) {
            dArr[i3] = Math.pow(1.0d - Math.pow((i3 * dPow) / i, d), d2);
        }
        PathHolder pathHolderCreate = PathFactory.create();
        Path path = pathHolderCreate.path;
        path.moveTo(fClamp, 0.0f);
        for (int i4 = 0; i4 < 4; i4++) {
            int i5 = i * 2;
            if (i5 >= 0) {
                int i6 = 0;
                while (true) {
                    boolean z = i6 <= i;
                    // The first i + 1 steps move x up to the diagonal, and the next i reuse the
                    // samples mirrored with x and y swapped, giving 2i + 1 points per corner; the
                    // top-right corner runs from (w - r, 0) to (w, r).
                    int i7 = z ? i6 : i5 - i6;
                    double d3 = (i7 * dPow) / i;
                    double d4 = dArr[i7];
                    float f2 = (float) (fClamp * (z ? d3 : d4));
                    float f3 = (float) ((z ? d4 : d3) * fClamp);
                    if (i4 == 0) {
                        pathHolderCreate.lineTo(Float.intBitsToFloat((int) (j >> 32)) - fClamp + f2, fClamp - f3);
                    } else if (i4 == 1) {
                        pathHolderCreate.lineTo(Float.intBitsToFloat((int) (j >> 32)) - fClamp + f3, Float.intBitsToFloat((int) (j & 4294967295L)) - fClamp + f2);
                    } else if (i4 == 2) {
                        pathHolderCreate.lineTo(fClamp - f2, Float.intBitsToFloat((int) (j & 4294967295L)) - fClamp + f3);
                    } else {
                        pathHolderCreate.lineTo(fClamp - f3, fClamp - f2);
                    }
                    if (i6 == i5) {
                        break;
                    }
                    i6++;
                }
            }
        }
        path.close();
        return new PathPlaceable(pathHolderCreate);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CouiShape) {
                CouiShape couiShape = (CouiShape) obj;
                if (DimensionUtils.equalsDp(this.radius, couiShape.radius) && Float.compare(this.cornerWeight, couiShape.cornerWeight) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int iHashCode = Float.hashCode(this.radius) * 31;
        return Float.hashCode(this.cornerWeight) + iHashCode;
    }

    public final String toString() {
        return "CouiShape(radius=" + DimensionUtils.formatDp(this.radius) + ", cornerWeight=" + this.cornerWeight + ")";
    }
}
