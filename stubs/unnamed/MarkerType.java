// Stands in for the Compose runtime: a marker type whose single instance the code compares against.
package unnamed;

/** A marker. */
public interface MarkerType {
}
