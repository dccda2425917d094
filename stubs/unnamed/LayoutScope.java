// Stands in for the Compose foundation: the receiver scope of a layout's content or measure block
// (BoxWithConstraintsScope, MeasureScope), which is also its Density and knows its layout direction.
package unnamed;

/** A layout receiver scope with the layout's density. */
public interface LayoutScope extends IntrinsicMeasureScope {
}
