/*
 * Adds a single stop operation to CoroutineRunner.
 */
package unnamed;

public interface Stoppable extends CoroutineRunner {
    void stop();
}
