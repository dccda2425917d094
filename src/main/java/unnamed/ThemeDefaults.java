/*
 * Holds a default configuration registration created once at class load.
 */
package unnamed;

public abstract class ThemeDefaults {
   public static final TypedRegistration defaultConfig = ChannelFactory.create(new DefaultProviderFactory(9));
}
