// Stands in for the platform/AndroidX: the listener a rethrowing callback forwards to.
package unnamed;

/** A callback's listener. */
public interface CallbackTarget {
}
