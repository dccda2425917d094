// Stands in for the Compose runtime: ValueHolder, the holder of a composition local's value that
// is read against the locals in scope.
package unnamed;

/** Holds a composition local's value. */
public interface Descriptor {
    Object read(ReadContext context);
}
