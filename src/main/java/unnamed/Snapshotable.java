/*
 * Declares a single method, copy, that returns another Snapshotable.
 */
package unnamed;

public interface Snapshotable {
    Snapshotable copy();
}
