// Stands in for the kit's lighting effect state read by its draw block (progress, light offset and
// height, and the pending frame report).
package unnamed;

/** State of a light effect. */
public class ShaderLightState {
    public final MutableValue progress = new MutableState<>(0.0f, null);
    public final MutableValue lightOffset = new MutableState<>(null, null);
    public final MutableValue lightHeight = new MutableState<>(0.0f, null);
    public boolean reportPending;
    public FrameListener frameListener;
}
