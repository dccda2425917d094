// Stands in for the Compose foundation: the draggable node interface a selection drag handler implements (no members are called).
package unnamed;

/** Marker of a drag handler. */
public interface SelectionCallback {
}
