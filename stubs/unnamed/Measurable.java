// Stands in for the Compose UI: Measurable (with IntrinsicMeasurable), a child a layout can ask for
// its intrinsic sizes and measure into a Placeable.
package unnamed;

/** A child of a layout. */
public interface Measurable {
    Object parentData();

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);

    Placeable measure(long constraints);
}
