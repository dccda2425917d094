// Stands in for the Compose animation: a startable resource that, once closed, releases itself
// (the ResourceHolder shape, with start taking a time and release on the holder).
package unnamed;

/** Something that can be started, closed and released. */
public interface ClosableResource {
    void start(long time);

    /** Whether the resource has been closed. */
    boolean getClosed();

    void setClosed(boolean closed);

    void release();
}
