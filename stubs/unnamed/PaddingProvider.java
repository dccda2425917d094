// Stands in for the Compose foundation: PaddingValues.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Paddings of the four sides, in dp; left and right depend on the layout direction. */
public interface PaddingProvider {
    float calculateLeftPadding(LayoutDirection direction);

    float calculateRightPadding(LayoutDirection direction);

    float calculateTopPadding();

    float calculateBottomPadding();
}
