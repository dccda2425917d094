// Stands in for the kit's lighting effect: the light's scale and colour and the ambient amount its
// shader uses.
package unnamed;

/** Parameters of a lighting shader. */
public class LightingParams {
    public float lightScale;
    public long lightColor;
    public float ambient;
}
