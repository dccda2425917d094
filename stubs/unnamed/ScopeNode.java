// Stands in for the Compose UI: AlignmentLinesOwner, a layout node as its alignment-line tracker sees it.
package unnamed;

/** A node owning a tracker of alignment lines. */
public interface ScopeNode {
    ScopeNode parentNode();

    RenderScopeTracker tracker();

    Layer innerLayer();

    void forEachChild(ChildVisitor visitor);

    void requestInvalidate();

    void requestLayout();
}
