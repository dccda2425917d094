// Stands in for the Compose foundation: ScrollingContainerNode as its observeReads lambda
// (SwitchedSupplier kind 23) uses it: D is the LocalOverscrollFactory read at the node, E the
// overscroll effect that factory creates.
package unnamed;

/** A scrolling container's overscroll factory and effect. */
public class ScrollingContainerNode {
    public OverscrollFactory D;
    public NestedFlingHandler E;
}
