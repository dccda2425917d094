// Stands in for the Compose runtime: a slot value that wraps another (a remembered holder).
package unnamed;

/** Wraps a value: value() for readers of the current value, unwrap() for slot searches. */
public interface ValueHolder {
    Object value();

    default Object unwrap() {
        return value();
    }

    default Object getValue() {
        return value();
    }
}
