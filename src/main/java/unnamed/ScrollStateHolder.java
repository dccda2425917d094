/*
 * A DefaultProvider that holds one PageItem in its public holder field.
 */
package unnamed;

public final class ScrollStateHolder extends DefaultProvider {
    public PageItem holder;
}
