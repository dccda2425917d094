// Stands in for the Compose foundation: the holder that receives a viewport's computed scroll delta.
package unnamed;

/** Holds the last scroll delta. */
public class ViewportHolder {
    public float value;
}
