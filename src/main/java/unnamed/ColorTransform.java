/*
 * Converts a packed color between color spaces through an intermediate x, y, z stage. The public
 * three-argument constructor assigns its arguments to different roles. Its second argument becomes
 * sourceSpace and, after standardOrSelf, the connection space. Its first argument, after
 * standardOrSelf, becomes the destination space used for the first stage. convert reads the
 * channels with the destination space, may rescale x, y and z by whitePointScale, and passes the
 * result to the connection space together with sourceSpace.
 */
package unnamed;

public class ColorTransform {

    public final ColorSpace2 connectionSpace;
    public final ColorSpace2 destinationSpace;
    public final ColorSpace2 sourceSpace;
    public final float[] whitePointScale;

    public ColorTransform(ColorSpace2 colorSpace, ColorSpace2 colorSpace2, int i) {
        this(colorSpace2, standardOrSelf(colorSpace), standardOrSelf(colorSpace2), computeWhitePointScale(colorSpace, colorSpace2, i));
    }

    private static ColorSpace2 standardOrSelf(ColorSpace2 colorSpace) {
        long j = colorSpace.packedId;
        // A space whose packedId matches the checked id is replaced by
        // ColorTransformFactory.toStandard. Any other space is used as given.
        return LongEqualityKt.longEquals(j, 12884901888L) ? ColorTransformFactory.toStandard(colorSpace) : colorSpace;
    }

    // Only when exactly one of the two spaces has that model is a scale computed, from its white point.
    private static float[] computeWhitePointScale(ColorSpace2 colorSpace, ColorSpace2 colorSpace2, int i) {
        float[] fArr;
        float[] fArr2 = CommonUtils.defaultWhitePoint;
        // Only the int argument 3 can produce a scale. Any other value leaves whitePointScale
        // null, so convert skips scaling.
        if (i != 3) {
            fArr = null;
        } else {
            boolean longEquals = LongEqualityKt.longEquals(colorSpace.packedId, 12884901888L);
            boolean longEquals2 = LongEqualityKt.longEquals(colorSpace2.packedId, 12884901888L);
            if (longEquals && longEquals2) {
                fArr = null;
            } else if (!longEquals && !longEquals2) {
                fArr = null;
            } else {
                if (!longEquals) {
                    // From here on, colorSpace is whichever space has the checked id. It must be
                    // an RgbColorSpace, or the cast below throws.
                    colorSpace = colorSpace2;
                }
                ReferenceWhite illuminant = ((RgbColorSpace) colorSpace).illuminant;
                float[] whitePoint = longEquals ? illuminant.whitePoint() : fArr2;
                float[] whitePoint2 = longEquals2 ? illuminant.whitePoint() : fArr2;
                // Each component is the first side's white point divided by the second side's. If
                // the first space has the id, this is its illuminant over the default white point.
                // If the second space has the id, it is the default over the illuminant.
                fArr = new float[]{whitePoint[0] / whitePoint2[0], whitePoint[1] / whitePoint2[1], whitePoint[2] / whitePoint2[2]};
            }
        }
        return fArr;
    }

    public long convert(long j) {
        float red = Color2.red(j);
        float green = Color2.green(j);
        float blue = Color2.blue(j);
        float alpha = Color2.alpha(j);
        ColorSpace2 colorSpace2 = this.destinationSpace;
        long xyPacked = colorSpace2.toXyPacked(red, green, blue);
        // toXyPacked keeps x in the high 32 bits and y in the low 32 bits, both as raw float bits.
        float intBitsToFloat = Float.intBitsToFloat((int) (xyPacked >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (xyPacked & 4294967295L));
        float z = colorSpace2.toZ(red, green, blue);
        float[] fArr = this.whitePointScale;
        if (fArr != null) {
            intBitsToFloat *= fArr[0];
            intBitsToFloat2 *= fArr[1];
            z *= fArr[2];
        }
        return this.connectionSpace.fromConnection(intBitsToFloat, intBitsToFloat2, z, alpha, this.sourceSpace);
    }

    public ColorTransform(ColorSpace2 colorSpace2, ColorSpace2 colorSpace22, ColorSpace2 colorSpace23, float[] fArr) {
        this.sourceSpace = colorSpace2;
        this.destinationSpace = colorSpace22;
        this.connectionSpace = colorSpace23;
        this.whitePointScale = fArr;
    }
}
