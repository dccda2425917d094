// Stand-in for ColorOS SystemUI's com.oplus.systemui.statusbar.seeding.CapsulePluginContainerController
// (not available off a device): holds the status bar container into which the seedling plugin
// puts its capsules. Its callbacks run through the hooks that a module installed on them.
package com.oplus.systemui.statusbar.seeding;

import android.content.Context;
import android.view.ViewGroup;

import com.android.systemui.plugins.statusbar.SeedlingPlugin;
import com.oplus.systemui.HostHooks;

/**
 * Puts the plugin's capsule view tree into {@code capsulePluginContainer} when the plugin is added
 * and takes it out when the plugin is removed.
 */
public class CapsulePluginContainerController {
    private final ViewGroup capsulePluginContainer;
    private ViewGroup pluginRoot;

    public CapsulePluginContainerController(ViewGroup capsulePluginContainer) {
        this.capsulePluginContainer = capsulePluginContainer;
    }

    public ViewGroup getCapsulePluginContainer() {
        return this.capsulePluginContainer;
    }

    /** The container's view was attached to the status bar window. */
    public void onViewAttached() {
        HostHooks.call(CapsulePluginContainerController.class, "onViewAttached", new Class<?>[0], this,
                new Object[0], args -> null);
    }

    /** The container's view was detached from the status bar window. */
    public void onViewDetached() {
        HostHooks.call(CapsulePluginContainerController.class, "onViewDetached", new Class<?>[0], this,
                new Object[0], args -> null);
    }

    public void onPluginAdded(SeedlingPlugin plugin, Context context) {
        HostHooks.call(CapsulePluginContainerController.class, "onPluginAdded",
                new Class<?>[] {SeedlingPlugin.class, Context.class}, this, new Object[] {plugin, context}, args -> {
                    if (this.pluginRoot != null) {
                        this.capsulePluginContainer.removeView(this.pluginRoot);
                    }
                    this.pluginRoot = plugin.getCapsuleRootView(context);
                    this.capsulePluginContainer.addView(this.pluginRoot);
                    return null;
                });
    }

    public void onPluginRemove(SeedlingPlugin plugin) {
        HostHooks.call(CapsulePluginContainerController.class, "onPluginRemove",
                new Class<?>[] {SeedlingPlugin.class}, this, new Object[] {plugin}, args -> {
                    if (this.pluginRoot != null) {
                        this.capsulePluginContainer.removeView(this.pluginRoot);
                        this.pluginRoot = null;
                    }
                    return null;
                });
    }
}
