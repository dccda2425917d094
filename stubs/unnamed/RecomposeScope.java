// Stands in for the Compose runtime: RecomposeScope(Impl), which keeps the block that recomposes a
// restartable group.
package unnamed;

/** The scope of a restartable group and the block that reruns it. */
public class RecomposeScope {
    public Object block;
    public TrackedComposition owner;
}
