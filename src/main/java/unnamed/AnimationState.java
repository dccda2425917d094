package unnamed;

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
}
