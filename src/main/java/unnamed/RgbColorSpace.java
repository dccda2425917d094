package unnamed;

/**
 * An RGB colour space: three primaries and a white point (which fix its matrix to XYZ), a transfer
 * function each way between linear and encoded values, and the range of its components.
 */
public final class RgbColorSpace extends ColorSpace2 {
    /** Red, green and blue chromaticities: xR, yR, xG, yG, xB, yB. */
    public final float[] primaries;
    public final ReferenceWhite illuminant;
    /** Linear RGB to XYZ, column-major. */
    public final float[] toXyz;
    public final float[] fromXyz;
    /** Linear to encoded. */
    public final DoubleUnaryFunction oetf;
    /** Encoded to linear. */
    public final DoubleUnaryFunction eotf;
    public final float min;
    public final float max;

    public RgbColorSpace(String name, float[] primaries, ReferenceWhite illuminant, DoubleUnaryFunction oetf, DoubleUnaryFunction eotf, float min, float max, int index) {
        this(name, primaries, illuminant, computeXyzMatrix(primaries, illuminant), oetf, eotf, min, max, index);
    }

    /** base seen under another white point through the given matrix; it has no index. */
    public RgbColorSpace(RgbColorSpace base, float[] toXyz, ReferenceWhite illuminant) {
        this(base.name, base.primaries, illuminant, toXyz, base.oetf, base.eotf, base.min, base.max, -1);
    }

    private RgbColorSpace(String name, float[] primaries, ReferenceWhite illuminant, float[] toXyz, DoubleUnaryFunction oetf, DoubleUnaryFunction eotf, float min, float max, int index) {
        super(name, ColorSpace2.MODEL_RGB, index);
        this.primaries = primaries;
        this.illuminant = illuminant;
        this.toXyz = toXyz;
        this.fromXyz = ColorTransformFactory.inverse(toXyz);
        this.oetf = oetf;
        this.eotf = eotf;
        this.min = min;
        this.max = max;
    }

    /**
     * The matrix whose columns are the primaries in XYZ, each scaled so that the three add up to
     * the white point with Y = 1.
     */
    public static final float[] computeXyzMatrix(float[] primaries, ReferenceWhite illuminant) {
        float rx = primaries[0];
        float ry = primaries[1];
        float gx = primaries[2];
        float gy = primaries[3];
        float bx = primaries[4];
        float by = primaries[5];
        float wx = illuminant.x;
        float wy = illuminant.y;
        float oneRxRy = (1.0f - rx) / ry;
        float oneGxGy = (1.0f - gx) / gy;
        float oneBxBy = (1.0f - bx) / by;
        float oneWxWy = (1.0f - wx) / wy;
        float rxRy = rx / ry;
        float gxGy = gx / gy;
        float bxBy = bx / by;
        float wxWy = wx / wy;
        float blueY = ((oneWxWy - oneRxRy) * (gxGy - rxRy) - (wxWy - rxRy) * (oneGxGy - oneRxRy))
                / ((oneBxBy - oneRxRy) * (gxGy - rxRy) - (bxBy - rxRy) * (oneGxGy - oneRxRy));
        float greenY = (wxWy - rxRy - blueY * (bxBy - rxRy)) / (gxGy - rxRy);
        float redY = 1.0f - greenY - blueY;
        float redScale = redY / ry;
        float greenScale = greenY / gy;
        float blueScale = blueY / by;
        return new float[]{
                redScale * rx, redY, redScale * (1.0f - rx - ry),
                greenScale * gx, greenY, greenScale * (1.0f - gx - gy),
                blueScale * bx, blueY, blueScale * (1.0f - bx - by)};
    }

    @Override
    public final float getMinValue(int component) {
        return this.min;
    }

    @Override
    public final float getMaxValue(int component) {
        return this.max;
    }

    @Override
    public final long toXyPacked(float v0, float v1, float v2) {
        float r = (float) this.eotf.apply(v0);
        float g = (float) this.eotf.apply(v1);
        float b = (float) this.eotf.apply(v2);
        float[] m = this.toXyz;
        float x = m[0] * r + m[3] * g + m[6] * b;
        float y = m[1] * r + m[4] * g + m[7] * b;
        return (long) Float.floatToRawIntBits(x) << 32 | 0xffffffffL & Float.floatToRawIntBits(y);
    }

    @Override
    public final float toZ(float v0, float v1, float v2) {
        float[] m = this.toXyz;
        return m[2] * (float) this.eotf.apply(v0) + m[5] * (float) this.eotf.apply(v1) + m[8] * (float) this.eotf.apply(v2);
    }

    @Override
    public final long fromConnection(float x, float y, float z, float a, ColorSpace2 colorSpace) {
        float[] m = this.fromXyz;
        float r = (float) this.oetf.apply(m[0] * x + m[3] * y + m[6] * z);
        float g = (float) this.oetf.apply(m[1] * x + m[4] * y + m[7] * z);
        float b = (float) this.oetf.apply(m[2] * x + m[5] * y + m[8] * z);
        return ComposeHelpersKt.packColor(r, g, b, a, colorSpace);
    }
}
