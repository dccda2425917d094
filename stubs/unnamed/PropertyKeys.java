// Stands in for Compose UI's SemanticsProperties: the keys of semantics properties.
package unnamed;

/** Keys of semantics properties. */
public final class PropertyKeys {
    /** The vertical scroll range of a scrolling container. */
    public static final Object scrollRange = "VerticalScrollAxisRange";

    private PropertyKeys() {
    }
}
