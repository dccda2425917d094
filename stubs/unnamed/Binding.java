// Stands in for the Compose runtime: ComputedValueHolder, a composition local's value computed from
// the locals in scope when it is read.
package unnamed;

/** A value holder whose value is computed on each read. */
public interface Binding extends Descriptor {
}
