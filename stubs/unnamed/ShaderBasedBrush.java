// Stands in for the Compose UI graphics: ShaderBrush, a brush that makes a shader for a size.
package unnamed;

import android.graphics.Shader;

/** A brush drawn through a shader made for the packed size. */
public abstract class ShaderBasedBrush implements Shape {
    public abstract Shader createShader(long size);
}
