package unnamed;

/**
 * The outline a shadow is cast by: a plain round rectangle, an oval, or a smooth (continuous
 * curvature) round rectangle, the only rectangle kind that supports an inside-only shadow.
 */
public enum ShapeType {
    RoundRect,
    Oval,
    SmoothRoundRect
}
