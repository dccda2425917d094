// Stands in for the Compose UI graphics: RenderEffect, which hands out the platform render effect.
package unnamed;

import android.graphics.RenderEffect;

/** A render effect backed by a platform RenderEffect. */
public abstract class RenderBase {
    public abstract RenderEffect getRenderEffect();
}
