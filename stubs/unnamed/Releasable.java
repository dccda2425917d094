// Stands in for the Compose UI: something that releases its resources (a composition owner).
package unnamed;

/** Releases its resources. */
public interface Releasable {
    void release();
}
