// Stand-in for the seedling plugin's content width animation of a capsule (ColorOS; not available
// off a device), under the class, method and field names that the module's
// ContentAnimationStabilizer looks up. layoutContent runs through the hooks installed on it.
package com.oplus.systemui.plugins.seedling.capsule.ui.anim;

import android.view.ViewGroup;

import com.oplus.systemui.HostHooks;

/**
 * Lays the content row out at the width the animation targets.
 */
public class CapsuleContentAnimator {
    public CapsuleContentHolder holder;
    public int targetWidth;

    public CapsuleContentAnimator(CapsuleContentHolder holder) {
        this.holder = holder;
    }

    /** Gives the content row the target width (its own width while none is set). */
    public void layoutContent() {
        HostHooks.call(CapsuleContentAnimator.class, "layoutContent", new Class<?>[0], this, new Object[0], args -> {
            ViewGroup content = this.holder.content;
            ViewGroup.LayoutParams params = content.getLayoutParams();
            if (params != null) {
                params.width = this.targetWidth > 0 ? this.targetWidth : ViewGroup.LayoutParams.WRAP_CONTENT;
                content.setLayoutParams(params);
            }
            return null;
        });
    }
}
