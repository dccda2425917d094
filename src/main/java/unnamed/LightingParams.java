package unnamed;

/**
 * Parameters of the lighting shader: the light's scale and colour, the ambient amount and the four
 * lighting values the shader takes as u_lightingParams.
 */
public class LightingParams {
    public float lightScale;
    public long lightColor;
    public float ambient;
    public float lightingX;
    public float lightingY;
    public float lightingZ;
    public float lightingW;
}
