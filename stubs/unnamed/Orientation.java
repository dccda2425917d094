// Stands in for the Compose foundation: Orientation of a row, column or scrollable.
package unnamed;

/** The axis a layout or scroll runs along. */
public enum Orientation {
    Vertical, Horizontal
}
