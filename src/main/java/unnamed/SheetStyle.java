package unnamed;

/** How a sheet dialog looks around its surface: the dim behind its window (0 to 1). */
public final class SheetStyle {
    public final float dimAmount;

    public SheetStyle(float dimAmount) {
        this.dimAmount = dimAmount;
    }
}
