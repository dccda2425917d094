package unnamed;

/** A composable lambda built directly by its caller rather than remembered; the same as ItemBuilder. */
public final class TrackedLambda extends ItemBuilder {
    public TrackedLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
