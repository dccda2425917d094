// Stands in for the Compose runtime: the composition-local map a value holder reads from.
package unnamed;

/** The locals in scope where a value is read. */
public interface ReadContext {
}
