// Stands in for the Compose foundation: Direction, the axes a fill-max-size modifier fills.
package unnamed;

/** Vertical, horizontal or both axes. */
public enum FillDirection {
    Vertical,
    Horizontal,
    Both
}
