// Stands in for the Compose UI graphics: ContentDrawScope (LayoutNodeDrawScope), the scope a draw
// modifier node draws in; drawContent draws what the node wraps.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;

/** A draw scope whose drawContent draws the wrapped content in this scope. */
public class NodeDrawScope extends DrawScope {
    /** Draws the wrapped content; null when the node wraps nothing. */
    public Function1 content;

    public NodeDrawScope(DensityScope density, LayoutDirection layoutDirection, android.graphics.Canvas canvas, long size, Function1 content) {
        super(density, layoutDirection, canvas, size);
        this.content = content;
    }

    public void drawContent() {
        if (content != null) {
            content.invoke(this);
        }
    }
}
