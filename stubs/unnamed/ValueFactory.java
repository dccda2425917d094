// Stands in for the Compose runtime: the factory of a value written into a slot.
package unnamed;

/** Makes the value to store. */
public interface ValueFactory {
    Object get();
}
