/*
 * Declares a TimeSource that also offers a no-argument onAction callback.
 */
package unnamed;

public interface ActionListener extends TimeSource {
    void onAction();
}
