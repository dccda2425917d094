/*
 * Holds public animation state for a source-to-target transition: four time stamps, visible and
 * hidden flags, animated progress and scale, a time value and two labelled states.
 */
package unnamed;

public final class AnimationTargetState {
    public long sourceTime;
    public long lastSourceTime;
    public long targetTime;
    public long lastTargetTime;
    public final MutableState visibleState = IntRanges.mutableStateOf(Boolean.TRUE);
    public final MutableState hiddenState = IntRanges.mutableStateOf(Boolean.FALSE);
    public final AnimatedValue2 progressState = new AnimatedValue2(0.0f);
    public final MutableLongValue timeState = new MutableLongValue(0L);
    public final AnimatedValue2 scaleState = new AnimatedValue2(1.0f);
    public final LabeledState sourceState;
    public final LabeledState targetState;

    /**
     * baseName must be non-null because concat is called on it; every time stamp starts at -1.
     */
    public AnimationTargetState(String baseName) {
        this.sourceState = new LabeledState(baseName.concat(" source"));
        this.targetState = new LabeledState(baseName.concat(" target"));
        this.sourceTime = -1L;
        this.lastSourceTime = -1L;
        this.targetTime = -1L;
        this.lastTargetTime = -1L;
    }
}
