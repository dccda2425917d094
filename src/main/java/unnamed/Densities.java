package unnamed;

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
}
