// Stand-in for the SystemUI plugin interface com.android.systemui.plugins.statusbar.SeedlingPlugin
// (ColorOS; not available off a device): the seedling plugin that draws the status bar capsules.
package com.android.systemui.plugins.statusbar;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A seedling plugin as SystemUI's capsule container controller sees it.
 */
public interface SeedlingPlugin {

    /** The plugin's capsule view tree, which the controller puts into its container. */
    ViewGroup getCapsuleRootView(Context context);
}
