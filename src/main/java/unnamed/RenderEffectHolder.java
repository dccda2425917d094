/*
 * A RenderBase whose render effect is whatever the public field holds, which may be null.
 */
package unnamed;

import android.graphics.RenderEffect;

public final class RenderEffectHolder extends RenderBase {

  public RenderEffect renderEffect;

  @Override
  public final RenderEffect getRenderEffect() {
    return renderEffect;
  }
}
