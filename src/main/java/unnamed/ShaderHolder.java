package unnamed;

import android.graphics.RenderEffect;

/**
 * Caches a panel's backdrop shader slot and the Compose wrapper of its last effect, which is
 * rebuilt only when the effect object changes.
 */
public final class ShaderHolder {
    public ShaderSlot slot;
    public RenderEffect lastEffect;
    public RenderEffectHolder effectHolder;
}
