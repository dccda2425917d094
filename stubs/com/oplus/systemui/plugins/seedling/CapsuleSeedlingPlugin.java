// Stand-in for ColorOS's seedling plugin (the com.oplus.systemui.plugins package; not available off
// a device): the SeedlingPlugin whose view tree holds the capsule container.
package com.oplus.systemui.plugins.seedling;

import android.content.Context;
import android.content.res.Resources;
import android.widget.FrameLayout;

import com.android.systemui.plugins.statusbar.SeedlingPlugin;
import com.oplus.systemui.plugins.PluginResources;
import com.oplus.systemui.plugins.seedling.capsule.ui.view.CapsuleContainer;

/**
 * Its root view (a plugin view with the plugin's resources) holds one CapsuleContainer.
 */
public class CapsuleSeedlingPlugin implements SeedlingPlugin {
    private RootView root;
    private CapsuleContainer container;

    @Override
    public FrameLayout getCapsuleRootView(Context context) {
        if (this.root == null) {
            this.root = new RootView(context);
            this.container = new CapsuleContainer(context);
            this.root.addView(this.container);
        }
        return this.root;
    }

    /** The capsule container, once the root view exists. */
    public CapsuleContainer getCapsuleContainer() {
        return this.container;
    }

    /** The plugin's root view; its resources answer the plugin's ids. */
    public static class RootView extends FrameLayout {
        private Resources pluginResources;

        public RootView(Context context) {
            super(context);
        }

        @Override
        public Resources getResources() {
            if (this.pluginResources == null) {
                this.pluginResources = new PluginResources(super.getResources());
            }
            return this.pluginResources;
        }
    }
}
