/*
 * Holds one shared InstanceHolder in INSTANCE, built at class load.
 */
package unnamed;

public final class InstanceHolder extends DefaultProvider {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
