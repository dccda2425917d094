/*
 * Holds one default spec, built once when the class initialises.
 */
package unnamed;

public abstract class ComponentDefaults {
    public static final NullableValueFactory defaultSpec = new NullableValueFactory(new DefaultProviderFactory(5));
}
