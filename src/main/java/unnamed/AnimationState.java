package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain mutable holder with no behavior or validation of its own.
 */
public final class AnimationState {
    public float maxValue;
    public float minValue;
    public DensitySpec easing;
    public DirectionSpec interpolator;
    public ArrayList paths;
    public float progress;
    public List segments;
    public long startTime;
    public float startFraction;
    public long duration;
    /** BlurEffectNode's cached blur: fade band height, density, nodes and shaders. */
    public float gradientHeight;
    public DensityImpl density;
    public List nodes;
    public List shaders;
    /** The size and top the shader uniforms were last set for. */
    public long shaderSize;
    public float shaderTop;
    /** The size and direction the nodes were last recorded at. */
    public long recordedSize;
    public LayoutDirection recordedDirection;
    /** How far the blur buffer reaches past the content, and the content's current top. */
    public float padding;
    public float top;
}
