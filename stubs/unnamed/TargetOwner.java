// Stands in for the Compose UI: the owner a target index refers into.
package unnamed;

/** Owner of indexed targets. */
public class TargetOwner {
}
