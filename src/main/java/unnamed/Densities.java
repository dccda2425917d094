package unnamed;

import android.content.Context;

/**
 * Makes densities.
 */
public final class Densities {

    private Densities() {
    }

    public static final DensityImpl of(float density, float fontScale) {
        DensityImpl densityImpl = new DensityImpl();
        densityImpl.density = density;
        densityImpl.fontScale = fontScale;
        return densityImpl;
    }

    /** The density of a context's display and its font scale. */
    public static final DensityImpl of(Context context) {
        return of(context.getResources().getDisplayMetrics().density, context.getResources().getConfiguration().fontScale);
    }
}
