// Stands in for the Compose UI: RectRulers, the four rulers (left, top, right, bottom) that a
// layout provides values for.
package unnamed;

/** Four rulers of one inset kind's bounds. */
public final class InsetsBounds {
    public final Object left = new Object();
    public final Object top = new Object();
    public final Object right = new Object();
    public final Object bottom = new Object();
}
