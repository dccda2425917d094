// Stands in for the Compose runtime: a one-value consumer.
package unnamed;

/** Accepts a value. */
public interface Receiver {
    void accept(Object value);
}
