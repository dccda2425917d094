package unnamed;

/**
 * The platform composition locals the kit reads: the Context and View of the composition and its
 * Density. The host provides them; reading one outside a host fails as in Compose.
 */
public final class CompositionLocals {
    public static final NullableValueFactory context = new NullableValueFactory(
            (ActionProvider) () -> missing("LocalContext"));
    public static final NullableValueFactory view = new NullableValueFactory(
            (ActionProvider) () -> missing("LocalView"));
    public static final NullableValueFactory LocalView = view;
    public static final NullableValueFactory DENSITY = new NullableValueFactory(
            (ActionProvider) () -> missing("LocalDensity"));

    private CompositionLocals() {
    }

    static Object missing(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
