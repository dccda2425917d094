package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Window insets: the pixels each side of the window is covered by, at a density. */
public interface InsetsProvider {
    int getTop(ThemeConfig density);

    int getBottom(ThemeConfig density);

    int getLeft(ThemeConfig density, LayoutDirection layoutDirection);

    int getRight(ThemeConfig density, LayoutDirection layoutDirection);
}
