// Stands in for the Compose foundation: the zoom and pan state of a transformable view.
package unnamed

/** Scale and offset of a view, and whether it is being dragged or zoomed. */
class ViewTransform {
    /** One animated float. */
    class FloatCell(@JvmField var value: Float) {
        fun set(target: Float) {
            value = target
        }
    }

    @JvmField var dragging = false
    @JvmField var zooming = false
    @JvmField val scaleX = FloatCell(1.0f)
    @JvmField val scaleY = FloatCell(1.0f)
    @JvmField val offsetX = FloatCell(0.0f)
    @JvmField val offsetY = FloatCell(0.0f)
}
