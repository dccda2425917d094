// Stands in for the Compose runtime: IntRef, a mutable int shared between a recorded operation and
// the code that fills it in later.
package unnamed;

/** A mutable int. */
public final class IntHolder {
    public int value;
}
