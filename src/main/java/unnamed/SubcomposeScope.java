package unnamed;

/**
 * The measure scope of a layout that composes its slots while measuring: composes content for
 * a slot id and returns its measurables, and makes the layout's result.
 */
public interface SubcomposeScope extends ThemeConfig {
    Iterable subcompose(Object content, Object slotId);

    MeasureOutcome layout(int width, int height, Object alignmentLines, Object placement);
}
