// Stands in for the Compose UI text: the derived-state block that makes a shader brush's shader for a size.
package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes brush's shader for size. */
public class ShaderSupplier implements Function0<Object> {
    public Object brush;
    public long size;

    @Override
    public Object invoke() {
        return ((ShaderBasedBrush) brush).createShader(size);
    }
}
