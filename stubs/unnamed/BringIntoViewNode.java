// Stands in for the Compose foundation: BringIntoViewResponderNode, which turns a child's
// bring-into-view request into a rect in the scrollable viewport.
package unnamed;

/** Relocates a child's rect inside its viewport. */
public class BringIntoViewNode {
    public ViewportNode viewport;

    /**
     * The rect the request's provider gives, in the node's space; the stand-in places children at
     * the node's origin, so the layer adds no offset. Null when nothing can be brought into view.
     */
    public static Rect2 localRectOf(BringIntoViewNode node, Object childLayer, ObfuscatedHandler rectProvider) {
        return (Rect2) rectProvider.invoke();
    }
}
