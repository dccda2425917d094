package unnamed;

/** The sheets' names for the composition's Density and layout direction. */
public final class UiLocals {
    public static final NullableValueFactory density = CompositionLocals.DENSITY;
    public static final NullableValueFactory layoutDirection = new NullableValueFactory(
            (ActionProvider) () -> CompositionLocals.missing("LocalLayoutDirection"));

    private UiLocals() {
    }
}
