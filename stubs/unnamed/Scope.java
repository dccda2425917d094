// Stands in for the Compose UI: the layout coordinates handed to a viewport when it computes its
// scroll delta.
package unnamed;

/** Layout coordinates of a viewport's content. */
public class Scope {
}
