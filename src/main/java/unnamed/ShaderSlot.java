package unnamed;

import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;

/**
 * A panel backdrop shader with its four parameters, and the render effect last built from it
 * with the size and density it was built for.
 */
public final class ShaderSlot {
    public RuntimeShader shader;
    public float primaryParam;
    public float secondaryParam;
    public float tertiaryParam;
    public float quaternaryParam;
    public RenderEffect cachedEffect;
    public long cachedSize;
    public float cachedDensity;
}
