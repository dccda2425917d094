/*
 * Holds one shared Settings that ChannelFactory.wrap builds around DefaultProviderFactory(24) when
 * the class loads.
 */
package unnamed;

public abstract class DefaultSettings {
    public static final Settings DEFAULT_SPEC = ChannelFactory.wrap(new DefaultProviderFactory(24));
}
