/*
 * Immutable holder that pairs a LayoutNode style with enabled and selected flags, all fixed at
 * construction.
 */
package unnamed;

public final class ItemStyleConfig {
    public final boolean enabled;
    public final LayoutNode style;
    public final boolean selected;

    public ItemStyleConfig(LayoutNode style, boolean enabled, boolean selected) {
        this.style = style;
        this.enabled = enabled;
        this.selected = selected;
    }
}
