// Stands in for the Compose UI: a modifier-node capability that others extend.
package unnamed;

/** A node capability. */
public interface Capability {
}
