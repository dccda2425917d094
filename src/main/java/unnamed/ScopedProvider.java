package unnamed;

public interface ScopedProvider extends hn0 {
    /**
     * Returns the e2 scope that this provider is associated with.
     */
    e2 scope();
}
