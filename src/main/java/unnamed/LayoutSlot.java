/*
 * Reports the bounds of one inset type through InsetsProvider by reading boundsState, and tracks
 * that type's visibility in visibleState. update refreshes both cells from a WindowInsetsCompat
 * snapshot. Equality and the hash code depend only on key, so two slots with the same key are
 * equal whatever their label or state.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class LayoutSlot implements InsetsProvider {

  public StateCell visibleState;
  public StateCell boundsState;
  public int key;
  public String label;

  @Override
  public final int getBottom(ThemeConfig dScope) {
    return getBounds().bottom;
  }

  @Override
  public final int getTop(ThemeConfig dScope) {
    return getBounds().top;
  }

  @Override
  public final int getRight(ThemeConfig dScope, LayoutDirection direction) {
    return getBounds().right;
  }

  @Override
  public final int getLeft(ThemeConfig dScope, LayoutDirection direction) {
    return getBounds().left;
  }

  public final InsetsValue getBounds() {
    return (InsetsValue) boundsState.getValue();
  }

  @Override
  public final boolean equals(Object other) {
    return this == other || other instanceof LayoutSlot o && key == o.key;
  }

  public final void setVisible(boolean visible) {
    visibleState.setValue(visible);
  }

  /**
   * An affectedTypes of 0 always refreshes; otherwise it must share a bit with key. For example,
   * key 2 with affectedTypes 3 refreshes, and with affectedTypes 4 nothing changes.
   */
  public final void update(WindowInsetsCompat insets, int affectedTypes) {
    int sourceType = key;
    if (affectedTypes == 0 || (affectedTypes & sourceType) != 0) {
      boundsState.setValue(insets.impl.boundsOf(sourceType));
      setVisible(insets.impl.isVisible(sourceType));
    }
  }

  @Override
  public final int hashCode() {
    return key;
  }

  @Override
  public final String toString() {
    // Produces the label followed by left, top, right and bottom, for example "label(0, 24, 0,
    // 0)".
    StringBuilder inst = new StringBuilder(label)
      .append("(")
      .append(getBounds().left)
      .append(", ")
      .append(getBounds().top)
      .append(", ")
      .append(getBounds().right)
      .append(", ")
      .append(getBounds().bottom)
      .append(")");
    return inst.toString();
  }
}
