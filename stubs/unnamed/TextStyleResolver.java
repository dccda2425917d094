// Stands in for the Compose UI text: resolveDefaults, the style with its direction-dependent values set.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Resolves a style for a layout direction; the stand-in's styles carry no direction-dependent value. */
public final class TextStyleResolver {
    private TextStyleResolver() {
    }

    public static TextStyle resolve(TextStyle style, LayoutDirection direction) {
        return style;
    }
}
