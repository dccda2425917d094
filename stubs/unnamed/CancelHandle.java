// Stands in for Kotlin: the function-reference type a bound method reference implements, so two
// references to the same owner's method compare equal.
package unnamed;

/** A bound method reference. */
public interface CancelHandle {
}
