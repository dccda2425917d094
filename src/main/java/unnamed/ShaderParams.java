package unnamed;

/**
 * The inputs of ShadowShaderBuilder's last uniform upload: size (width and height packed as float
 * bits), density scale, corner radius and weight, inner glow and stroke alpha, and edge width.
 */
public final class ShaderParams {
    public long size;
    public float scale;
    public float cornerRadius;
    public float cornerWeight;
    public float innerGlowAlpha;
    public float strokeAlpha;
    public float edgeWidth;
}
