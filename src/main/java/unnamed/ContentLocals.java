package unnamed;

/**
 * The content composition locals that DrawBrush provides: the content color (16, Unspecified,
 * until provided) and the text style.
 */
public final class ContentLocals {
    public static final NullableValueFactory contentColor = new NullableValueFactory(
            (ActionProvider) () -> Color2.of(16L));
    public static final NullableValueFactory textStyle = new NullableValueFactory(
            (ActionProvider) () -> new TextStyle());

    private ContentLocals() {
    }
}
