package unnamed;

/** The sheets' names for the composition's Context and View: the same locals as CompositionLocals. */
public final class AndroidLocals {
    public static final NullableValueFactory context = CompositionLocals.context;
    public static final NullableValueFactory view = CompositionLocals.view;

    private AndroidLocals() {
    }
}
