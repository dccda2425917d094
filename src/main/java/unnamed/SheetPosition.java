package unnamed;

/** Where a sheet or panel sits: along the bottom edge, or centred in the window. */
public enum SheetPosition {
    Bottom,
    Center
}
