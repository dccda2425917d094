/*
 * Abstract base for ShapeSpec implementations that adds no members.
 */
package unnamed;

public abstract class AbstractShapeSpec implements ShapeSpec {}
