/*
 * Sets a window's layout parameters so its content is always laid out into the display cutout
 * area, through one shared instance.
 */
package unnamed;

import android.view.WindowManager;

public final class DisplayCutoutHelper {

  public static final DisplayCutoutHelper INSTANCE = new DisplayCutoutHelper();

  public final void setAlwaysCutoutMode(WindowManager.LayoutParams layoutParams) {
    layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
  }
}
