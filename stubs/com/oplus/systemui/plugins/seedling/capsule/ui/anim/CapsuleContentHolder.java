// Stand-in for the seedling plugin's holder of a capsule's content row (ColorOS; not available off a
// device), under the class and field names that the module's ContentAnimationStabilizer looks up.
package com.oplus.systemui.plugins.seedling.capsule.ui.anim;

import android.view.ViewGroup;

/**
 * The row that holds a capsule's artwork, labels and waveform, and the width it may take.
 */
public class CapsuleContentHolder {
    public ViewGroup content;
    public int availableWidth;

    public CapsuleContentHolder(ViewGroup content) {
        this.content = content;
    }
}
