/*
 * Declares start and stop, a pair of calls that run and halt something.
 */
package unnamed;

public interface Controllable {
    void start();

    void stop();
}
