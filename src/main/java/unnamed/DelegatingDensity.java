/*
 * Answers every DensityScope call by forwarding it to the held DensityImpl. The density field must
 * be set before any call, or the forwarding throws NullPointerException.
 */
package unnamed;

public final class DelegatingDensity implements DensityScope {
    public DensityImpl density;
    public long packedSize;
    public float scale;

    @Override
    public final float toDp(long j) {
        return this.density.toDp(j);
    }

    @Override
    public final int roundToPx(float f) {
        return this.density.roundToPx(f);
    }

    @Override
    public final long toPxSize(long j) {
        return this.density.toPxSize(j);
    }

    @Override
    public final float getDensity() {
        // Reads the field directly instead of calling the wrapped object's getDensity().
        return this.density.density;
    }

    @Override
    public final float toPx(long j) {
        return this.density.toPx(j);
    }

    @Override
    public final float getFontScale() {
        return this.density.fontScale;
    }

    @Override
    public final long toSpSize(float f) {
        return this.density.toSpSize(f);
    }

    @Override
    public final float toDpFromInt(int i) {
        return this.density.toDpFromInt(i);
    }

    @Override
    public final float toSp(float f) {
        return this.density.toSp(f);
    }

    @Override
    public final long toDpSize(float f) {
        return this.density.toDpSize(f);
    }

    @Override
    public final long toSize(long j) {
        return this.density.toSize(j);
    }

    @Override
    public final float toPxFromDp(float f) {
        // Multiplies by the density instead of forwarding the call. For example, a density of 2.75
        // and 10 dp give 27.5 px.
        return this.density.getDensity() * f;
    }
}
