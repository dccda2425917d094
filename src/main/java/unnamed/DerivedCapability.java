/*
 * Adds no members to Capability; it is a distinct subtype with nothing of its own.
 */
package unnamed;

public interface DerivedCapability extends Capability {
}
