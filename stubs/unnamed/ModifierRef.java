// Stands in for the Compose runtime: a child group reference in the critical-range search.
package unnamed;

/** A reference to a child group. */
public class ModifierRef {
}
