/*
 * Forwards each of the four inset queries to whatever InsetsProvider the delegate state holds at
 * call time, so changing the state's value changes every answer without replacing this object.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class DelegatingIntrinsics implements InsetsProvider {
    /**
     * Must hold an InsetsProvider before any getter runs; each call reads the value afresh and
     * casts it, so any other kind of value fails with ClassCastException.
     */
    public MutableState delegate;

    @Override
    public final int getTop(ThemeConfig themeConfig) {
        return ((InsetsProvider) this.delegate.getValue()).getTop(themeConfig);
    }

    @Override
    public final int getBottom(ThemeConfig themeConfig) {
        return ((InsetsProvider) this.delegate.getValue()).getBottom(themeConfig);
    }

    @Override
    public final int getLeft(ThemeConfig themeConfig, LayoutDirection layoutDirection) {
        return ((InsetsProvider) this.delegate.getValue()).getLeft(themeConfig, layoutDirection);
    }

    @Override
    public final int getRight(ThemeConfig themeConfig, LayoutDirection layoutDirection) {
        return ((InsetsProvider) this.delegate.getValue()).getRight(themeConfig, layoutDirection);
    }
}
