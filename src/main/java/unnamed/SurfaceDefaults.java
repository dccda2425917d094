/*
 * Builds shared defaults once at class load: an all-zero Padding and a NullableValueFactory for
 * the default modifier.
 */
package unnamed;

public abstract class SurfaceDefaults {
    public static final Padding zeroPadding;
    public static final NullableValueFactory defaultModifier;

    static {
        Object defaultPadding = Padding.DEFAULT;
        DpBox.of(0.0F);
        zeroPadding = new Padding(0.0F, 0, 0);
        defaultModifier = new NullableValueFactory(new DefaultProviderFactory(28));
    }
}
