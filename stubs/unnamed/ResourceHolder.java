// Stands in for the Compose animation: a startable animation resource.
package unnamed;

/** Something that can be started. */
public interface ResourceHolder {
    void start();
}
