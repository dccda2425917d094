package unnamed;

/**
 * Chromatic adaptation between white points.
 */
public final class WhiteTemperature {

    private WhiteTemperature() {
    }

    /** The default adaptation. */
    public static final class Companion {
        /** The Bradford cone response matrix, column-major. */
        public static final float[] transform = {0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f};

        private Companion() {
        }
    }
}
