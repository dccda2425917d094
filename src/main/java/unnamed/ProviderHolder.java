/*
 * DelayedProvider that only holds a mutable IntervalSource reference and adds no behavior of its
 * own.
 */
package unnamed;

public final class ProviderHolder implements DelayedProvider {
    public IntervalSource provider;
}
