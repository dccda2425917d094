// Stands in for the Compose foundation: the measure policy of a Box.
package unnamed;

/** A Box's measure policy: where children sit and whether they get the minimum size. */
public class BoxPolicy implements DragCallbackProvider {
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(Object alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
