// Stands in for the Compose animation: a startable animation resource, which can also be closed,
// releasing the resource it holds.
package unnamed;

/** Something that can be started. */
public interface ResourceHolder {
    void start();

    /** Whether the holder has been closed. */
    boolean getClosed();

    void setClosed(boolean closed);

    /** The resource released when the holder closes. */
    Releasable getResource();
}
