package unnamed;

/**
 * Geometry of the menu's floating surfaces (its glass balls): a surface built from its bounds and
 * the two stretch physics, the rectangle a surface covers once scaled, and how much of one
 * rectangle another covers.
 */
public final class SurfaceMath {
    private SurfaceMath() {
    }

    /**
     * The surface at bounds as the two stretch physics pull it: their scales add around 1 (0.9 and
     * 1.1 give 1.0) and their offsets add up and move the bounds. It starts fully opaque.
     */
    public static final FloatingSurface buildSpringLayer(Rect2 bounds, FlingPhysics from, FlingPhysics to, float cornerWeight, boolean visible) {
        float scaleX = from.scaleX.getValue() + to.scaleX.getValue() - 1.0f;
        float scaleY = from.scaleY.getValue() + to.scaleY.getValue() - 1.0f;
        float offsetX = from.offsetX.getValue() + to.offsetX.getValue();
        float offsetY = from.offsetY.getValue() + to.offsetY.getValue();
        return new FloatingSurface(bounds.translate(offsetX, offsetY), scaleX, scaleY, cornerWeight, 1.0f, visible);
    }

    /** The rectangle the surface covers: its bounds scaled about their centre by its scales. */
    public static final Rect2 visibleBounds(FloatingSurface surface) {
        Rect2 bounds = surface.bounds;
        return ColorTransformFactory.mapBounds(surface, new Rect2(0.0f, 0.0f, bounds.right - bounds.left, bounds.bottom - bounds.top));
    }

    /**
     * The share of rect's area that other covers, 0 to 1: 1 when rect lies inside other, 0 when
     * they are apart or rect has no area.
     */
    public static final float overlapFraction(Rect2 rect, Rect2 other) {
        float area = (rect.right - rect.left) * (rect.bottom - rect.top);
        Rect2 common = rect.intersect(other);
        if (area <= 0.0f || common.isEmpty()) {
            return 0.0f;
        }
        return (common.right - common.left) * (common.bottom - common.top) / area;
    }
}
