package unnamed;

import android.graphics.RenderNode;
import android.graphics.RuntimeShader;

import kotlin.jvm.functions.Function0;

/**
 * Lazily built drawing objects of the caption's edge blur, by kind: 13 the RenderNode that records
 * the caption, 14 the "ink" shader that blurs and fades the caption towards the camera cutout.
 */
public final class IndexedSupplier implements Function0 {
    /**
     * The content is shown unchanged farther than {@code feather} from the band of half-width
     * {@code radius} around {@code cameraX}; inside the band it is gone, and between the two it is
     * blurred by up to {@code blurRadius} and faded.
     */
    public static final String INK_SHADER = ""
            + "uniform shader ink;\n"
            + "uniform float cameraX;\n"
            + "uniform float radius;\n"
            + "uniform float feather;\n"
            + "uniform float blurRadius;\n"
            + "half4 main(float2 coord) {\n"
            + "    float t = clamp((abs(coord.x - cameraX) - radius) / max(feather, 0.001), 0.0, 1.0);\n"
            + "    if (t >= 1.0) {\n"
            + "        return ink.eval(coord);\n"
            + "    }\n"
            + "    float step = blurRadius * (1.0 - t) / 4.0;\n"
            + "    half4 sum = half4(0.0);\n"
            + "    for (int i = -4; i <= 4; i++) {\n"
            + "        sum += ink.eval(coord + float2(float(i) * step, 0.0));\n"
            + "    }\n"
            + "    return sum / 9.0 * half(t);\n"
            + "}\n";

    public final int kind;

    public IndexedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 13) {
            return new RenderNode("ink");
        }
        return new RuntimeShader(INK_SHADER);
    }
}
