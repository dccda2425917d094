// Stands in for the Compose UI: Density, the conversions between dp, sp and pixels. An
// implementation supplies density and fontScale; the conversions follow from them. Sp values are
// TextUnits packed as in Compose (type in the high word, 1 = sp; the float in the low word); sizes
// pack two floats (width high, height low).
package unnamed;

/** Converts dp, sp and pixels for one screen density and font scale. */
public interface ThemeConfig {
    long SP_TYPE = 0x100000000L;

    float getDensity();

    float getFontScale();

    default float toPxFromDp(float dp) {
        return dp * getDensity();
    }

    /** Rounds toPxFromDp; an infinite size stays the largest int. */
    default int toPx(float dp) {
        float px = toPxFromDp(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default int roundToPx(float dp) {
        return toPx(dp);
    }

    default float intToDp(int pixels) {
        return pixels / getDensity();
    }

    default float toDp(int pixels) {
        return intToDp(pixels);
    }

    default float pxToDp(float pixels) {
        return pixels / getDensity();
    }

    default float spToDp(long sp) {
        return Float.intBitsToFloat((int) sp) * getFontScale();
    }

    default float spToPx(long sp) {
        return toPxFromDp(spToDp(sp));
    }

    default long dpToSp(float dp) {
        return SP_TYPE | (Float.floatToRawIntBits(dp / getFontScale()) & 0xffffffffL);
    }

    default long pxToSp(float pixels) {
        return dpToSp(pxToDp(pixels));
    }

    default long dpSizeToPx(long size) {
        return FloatUtils.packFloats(toPxFromDp(Float.intBitsToFloat((int) (size >> 32))), toPxFromDp(Float.intBitsToFloat((int) size)));
    }

    default long pxSizeToDp(long size) {
        return FloatUtils.packFloats(pxToDp(Float.intBitsToFloat((int) (size >> 32))), pxToDp(Float.intBitsToFloat((int) size)));
    }
}
