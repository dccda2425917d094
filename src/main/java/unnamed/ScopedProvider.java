package unnamed;

public interface ScopedProvider extends MeasureScope {
    /**
     * Returns the layout node that this scope measures.
     */
    LayoutNode scope();
}
