/*
 * Padding values that forward every query to whatever PaddingProvider the mutable state holds at
 * that moment, so changing the state's value changes the padding without replacing this object.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class DelegatingPaddingValues implements PaddingProvider {

  /**
   * Its value must be a PaddingProvider; each call reads it again and casts it.
   */
  public MutableState delegate;

  @Override
  public final float calculateLeftPadding(LayoutDirection direction) {
    return ((PaddingProvider)this.delegate.getValue()).calculateLeftPadding(direction);
  }

  @Override
  public final float calculateRightPadding(LayoutDirection direction) {
    return ((PaddingProvider)this.delegate.getValue()).calculateRightPadding(direction);
  }

  @Override
  public final float calculateTopPadding() {
    return ((PaddingProvider)this.delegate.getValue()).calculateTopPadding();
  }

  @Override
  public final float calculateBottomPadding() {
    return ((PaddingProvider)this.delegate.getValue()).calculateBottomPadding();
  }

}
