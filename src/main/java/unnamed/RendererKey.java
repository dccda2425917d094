package unnamed;

/** The composition local of the kit's shadow and blur Renderer; null where none is provided. */
public final class RendererKey {
    public static final NullableValueFactory local = new NullableValueFactory((ActionProvider) () -> null);

    private RendererKey() {
    }
}
