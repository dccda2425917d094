package unnamed;

/**
 * Common base of drawable values: a vector group (BrushDefinition) or a gradient brush.
 */
public abstract class BrushBase {
}
