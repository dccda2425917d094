// Stands in for the Compose UI: LayoutModifierNode, a modifier node that measures the content it
// wraps. Its intrinsic sizes default to the wrapped content's.
package unnamed;

/** Measures and sizes the wrapped content. */
public interface MeasurePolicy {
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);

    default int minIntrinsicWidth(DensityScope scope, Measurable measurable, int height) {
        return measurable.minIntrinsicWidth(height);
    }

    default int maxIntrinsicWidth(DensityScope scope, Measurable measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    default int minIntrinsicHeight(DensityScope scope, Measurable measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    default int maxIntrinsicHeight(DensityScope scope, Measurable measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}
