package unnamed;

/** Parameters of the lighting shader: the light's scale and colour and the ambient amount. */
public class LightingParams {
    public float lightScale;
    public long lightColor;
    public float ambient;
}
