// Stands in for the Compose UI: Density, under the names the decompiled code calls its conversions
// by (b is getDensity, w converts dp to pixels, dpToPx rounds). The conversions themselves are
// ThemeConfig's.
package unnamed;

/** A density's conversions between dp, sp and pixels. */
public interface DensityScope extends ThemeConfig {
    default float b() {
        return getDensity();
    }

    default float w(float dp) {
        return toPxFromDp(dp);
    }

    default int dpToPx(float dp) {
        return roundToPx(dp);
    }

    default float pxToDp(int pixels) {
        return intToDp(pixels);
    }

    default float toDpFromInt(int pixels) {
        return intToDp(pixels);
    }

    default float toDp(long sp) {
        return spToDp(sp);
    }

    default float toPx(long sp) {
        return spToPx(sp);
    }

    default float toSp(float pixels) {
        return pxToDp(pixels);
    }

    default long toSpSize(float dp) {
        return dpToSp(dp);
    }

    default long toDpSize(float pixels) {
        return pxToSp(pixels);
    }

    default long toPxSize(long dpSize) {
        return dpSizeToPx(dpSize);
    }

    default long toSize(long size) {
        return pxSizeToDp(size);
    }
}
