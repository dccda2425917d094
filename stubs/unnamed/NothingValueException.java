// Stands in for the Kotlin runtime: KotlinNothingValueException.
package unnamed;

/** Thrown where a value of type Nothing was reached. */
public class NothingValueException extends RuntimeException {
}
