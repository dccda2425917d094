package unnamed;

/**
 * The colour spaces that packed colours can name, by index, and the sRGB transfer curves.
 */
public final class ColorSpaces {
    /** sRGB (BT.709) primaries: xR, yR, xG, yG, xB, yB. */
    public static final float[] PRIMARIES = {0.64f, 0.33f, 0.3f, 0.6f, 0.15f, 0.06f};
    /** D65. */
    public static final ReferenceWhite D65 = new ReferenceWhite(0.31271f, 0.32902f);
    /** D50, the white of the connection space. */
    public static final ReferenceWhite D50 = new ReferenceWhite(0.34567f, 0.3585f);
    /** The sRGB curve as g, a, b, c, d: encoded e is (a e + b)^g above d, and c e below. */
    public static final double[] SRGB_FORWARD = {2.4d, 1.0d / 1.055d, 0.055d / 1.055d, 1.0d / 12.92d, 0.04045d};
    /** The same curve with its two offsets, as g, a, b, c, d, e, f (e and f are 0 for sRGB). */
    public static final double[] SRGB_INVERSE = {2.4d, 1.0d / 1.055d, 0.055d / 1.055d, 1.0d / 12.92d, 0.04045d, 0.0d, 0.0d};

    public static final RgbColorSpace SRGB = new RgbColorSpace("sRGB IEC61966-2.1", PRIMARIES, D65, new Preconditions(6), new Preconditions(7), 0.0f, 1.0f, 0);
    public static final RgbColorSpace LINEAR_SRGB = new RgbColorSpace("sRGB IEC61966-2.1 (Linear)", PRIMARIES, D65, value -> value, value -> value, 0.0f, 1.0f, 1);
    public static final RgbColorSpace EXTENDED_SRGB = new RgbColorSpace("scRGB-nl IEC 61966-2-2:2003", PRIMARIES, D65, new Preconditions(4), new Preconditions(5), -0.799f, 2.399f, 2);
    public static final PerceptualColorSpace OKLAB = new PerceptualColorSpace("Oklab", ColorSpace2.MODEL_LAB, 17);
    /** The space gradients are interpolated in. */
    public static final ColorSpace2 GRADIENT = OKLAB;

    /** Indexed by the low 6 bits of a packed colour. */
    public static final ColorSpace2[] table = new ColorSpace2[64];

    static {
        table[SRGB.index] = SRGB;
        table[LINEAR_SRGB.index] = LINEAR_SRGB;
        table[EXTENDED_SRGB.index] = EXTENDED_SRGB;
        table[OKLAB.index] = OKLAB;
    }

    private ColorSpaces() {
    }

    /** Linear to encoded for 0 and above. */
    public static final double forward(double[] p, double x) {
        return x >= p[4] * p[3] ? (Math.pow(x, 1.0d / p[0]) - p[2]) / p[1] : x / p[3];
    }

    /** Encoded to linear for 0 and above. */
    public static final double inverse(double[] p, double x) {
        return x >= p[4] ? Math.pow(p[1] * x + p[2], p[0]) : p[3] * x;
    }

    /** Linear to encoded with the offsets e and f, mirrored for negative values. */
    public static final double forwardAlt(double[] p, double x) {
        double magnitude = Math.abs(x);
        double encoded = magnitude >= p[4] * p[3] + p[6] ? (Math.pow(magnitude - p[5], 1.0d / p[0]) - p[2]) / p[1] : (magnitude - p[6]) / p[3];
        return Math.copySign(encoded, x);
    }

    /** Encoded to linear with the offsets e and f, mirrored for negative values. */
    public static final double inverseAlt(double[] p, double x) {
        double magnitude = Math.abs(x);
        double linear = magnitude >= p[4] ? Math.pow(p[1] * magnitude + p[2], p[0]) + p[5] : p[3] * magnitude + p[6];
        return Math.copySign(linear, x);
    }
}
