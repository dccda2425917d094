/*
 * Converts colors between a connection space and a three-component space whose ranges are 0..1 for
 * the first component and -0.5..0.5 for the other two. fromConnection multiplies the input by
 * srgbToLms, takes the cube root of each component, multiplies by lmsToSrgb, and packs the result
 * with alpha. toXyPacked and toZ run that path backwards with the two inverse matrices, cubing
 * instead of taking roots. They return the first two and the third components respectively, after
 * clamping their inputs to the ranges that getMinValue and getMaxValue report.
 */
package unnamed;

public final class PerceptualColorSpace extends ColorSpace2 {
    // Forward matrix, adapted between the two white points.
    public static final float[] srgbToLms = ColorTransformFactory.multiply(new float[]{0.818933F, 0.032984544F, 0.0482003F, 0.36186674F, 0.9293119F,
            0.26436627F, -0.12885971F, 0.03614564F, 0.6338517F},
            ColorTransformFactory.adaptation(WhiteTemperature.Companion.transform, new float[]{0.964212F, 1.0F, 0.8251883F}, new float[]{0.95042855F, 1.0F, 1.0889004F}));
    /**
     * Applied to the cube-rooted values in step C of fromConnection; its inverse starts both toZ
     * and toXyPacked.
     */
    public static final float[] lmsToSrgb = {0.21045426F, 1.9779985F, 0.025904037F, 0.7936178F, -2.4285922F, 0.78277177F,
            -0.004072047F, 0.4505937F, -0.80867577F};
    /**
     * The inverses serve the reverse direction, used in toZ and toXyPacked.
     */
    public static final float[] lmsInverseMatrix = ColorTransformFactory.inverse(srgbToLms);
    public static final float[] srgbInverseMatrix = ColorTransformFactory.inverse(lmsToSrgb);

    public PerceptualColorSpace(String name, long id, int i) {
        super(name, id, i);
    }

    @Override
    public final float getMaxValue(int index) {
        // These limits must match the clamps in toZ and toXyPacked.
        return index == 0 ? 1.0f : 0.5f;
    }

    @Override
    public final float getMinValue(int index) {
        return index == 0 ? 0.0f : -0.5f;
    }

    @Override
    public final float toZ(float lab_l, float lab_a, float lab_b) {
        // Clamping example: lab_a = 0.7 becomes 0.5 and lab_l = -0.1 becomes 0, so out-of-range
        // input converts as the nearest in-range point.
        if (lab_l < 0.0f) {
            lab_l = 0.0f;
        }
        if (lab_l > 1) {
            lab_l = 1;
        }
        if (lab_a < -0.5f) {
            lab_a = -0.5f;
        }
        if (lab_a > 0.5f) {
            lab_a = 0.5f;
        }
        if (lab_b < -0.5f) {
            lab_b = -0.5f;
        }
        if (lab_b > 0.5f) {
            lab_b = 0.5f;
        }

        float[] i = srgbInverseMatrix; // lab -> LMS', cubed back to LMS
        // Each combination is cubed by repeating it, which undoes the cube root taken in
        // fromConnection.
        float lmsR = ((lab_l * i[0]) + (lab_a * i[3]) + (i[6] * lab_b)) * ((lab_l * i[0]) + (lab_a * i[3]) + (i[6] * lab_b)) * ((lab_l * i[0]) + (lab_a * i[3]) + (i[6] * lab_b)); // L
        float lmsG = (((lab_l * i[1]) + (lab_a * i[4]) + (i[7] * lab_b)) * ((lab_l * i[1]) + (lab_a * i[4]) + (i[7] * lab_b)) * ((lab_l * i[1]) + (lab_a * i[4]) + (i[7] * lab_b))); // m
        float lmsB = (((lab_l * i[2]) + (lab_a * i[5]) + (i[8] * lab_b)) * ((lab_l * i[2]) + (lab_a * i[5]) + (i[8] * lab_b)) * ((lab_l * i[2]) + (lab_a * i[5]) + (i[8] * lab_b)));// s

        // Third component of the inverse forward matrix applied to LMS.
        float[] f = lmsInverseMatrix;
        // Only the third output component is formed, from indices 2, 5 and 8; toXyPacked forms the
        // first two from the same cubed values.
        return (lmsR * f[2] + lmsG * f[5] + lmsB * f[8]);
    }

    @Override
    public final long fromConnection(float r, float g, float b, float a, ColorSpace2 destination) {
        // A. LMS = forward matrix * input
        float[] FWD = srgbToLms;
        // Every matrix is read column-major: component k of a product is m[k] * v0 + m[k + 3] * v1
        // + m[k + 6] * v2.
        float LMS_m = (FWD[0] * r) + (FWD[3] * g) + (FWD[6] * b);
        float LMS_m1 = (FWD[1] * r) + (FWD[4] * g) + (FWD[7] * b);
        float LMS_s = (FWD[2] * r) + (FWD[5] * g) + (FWD[8] * b);

        // B. LMS' = cube root of LMS
        float LMS_Lprime = ReflectUtils.cubeRoot(LMS_m);
        float LMS_mPrime = ReflectUtils.cubeRoot(LMS_m1);
        float LMS_sPrime = ReflectUtils.cubeRoot(LMS_s);

        // C. lab = second matrix * LMS'
        float[] INV = lmsToSrgb;
        float x = INV[0] * LMS_Lprime + INV[3] * LMS_mPrime + INV[6] * LMS_sPrime;
        float a1 = INV[1] * LMS_Lprime + INV[4] * LMS_mPrime + INV[7] * LMS_sPrime;
        float b1 = INV[2] * LMS_Lprime + INV[5] * LMS_mPrime + INV[8] * LMS_sPrime;

        // Alpha passes through unchanged, and destination is handed on to packColor.
        return ComposeHelpersKt.packColor(x, a1, b1, a, destination);
    }

    @Override
    public final long toXyPacked(float lab_l, float lab_a, float lab_b) {
        // These are the same clamps as in toZ, so both halves of an inverse conversion see
        // identical inputs.
        if (lab_l < 0.0f) {
            lab_l = 0.0f;
        }
        if (lab_l > 1) {
            lab_l = 1;
        }
        if (lab_a < -0.5f) {
            lab_a = -0.5f;
        }
        if (lab_a > 0.5f) {
            lab_a = 0.5f;
        }
        if (lab_b < -0.5f) {
            lab_b = -0.5f;
        }
        if (lab_b > 0.5f) {
            lab_b = 0.5f;
        }

        float[] i = srgbInverseMatrix;
        float LMSa_prime = ((lab_l * i[0]) + (lab_a * i[3]) + (i[6] * lab_b));
        float LMSm_prime = ((lab_l * i[1]) + (lab_a * i[4]) + (i[7] * lab_b));
        float LMSs_prime = ((lab_l * i[2]) + (lab_a * i[5]) + (i[8] * lab_b));

        // LMS = LMS' ^ 3
        float LMS_m = LMSa_prime * LMSa_prime * LMSa_prime;
        float LMS_m1 = LMSm_prime * LMSm_prime * LMSm_prime;
        float LMS_s = LMSs_prime * LMSs_prime * LMSs_prime;

        // First two components, packed as raw float bits.
        float[] i2 = lmsInverseMatrix;
        float x = (i2[0] * LMS_m) + (i2[3] * LMS_m1) + (i2[6] * LMS_s);
        float y = (i2[1] * LMS_m) + (i2[4] * LMS_m1) + (i2[7] * LMS_s);
        // x fills the high 32 bits and y the low 32. Masking y's bits with 0xffffffffL stops a
        // negative int from sign-extending over x.
        return (long) Float.floatToRawIntBits(x) << 32 | 0xffffffffL & Float.floatToRawIntBits(y);
    }
}
