package unnamed;

/**
 * Where an edge fade lies in a box: the opaque start offset, the fade's length, and the
 * transparent band after it at the end.
 */
public final class FadeStops {
    public final float offset;
    public final float fadeSize;
    public final float trailing;

    public FadeStops(float offset, float fadeSize, float trailing) {
        this.offset = offset;
        this.fadeSize = fadeSize;
        this.trailing = trailing;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FadeStops)) {
            return false;
        }
        FadeStops stops = (FadeStops) other;
        return Float.compare(offset, stops.offset) == 0 && Float.compare(fadeSize, stops.fadeSize) == 0
                && Float.compare(trailing, stops.trailing) == 0;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(offset) * 31 + Float.hashCode(fadeSize)) * 31 + Float.hashCode(trailing);
    }

    @Override
    public String toString() {
        return "FadeStops(offset=" + offset + ", fadeSize=" + fadeSize + ", trailing=" + trailing + ")";
    }
}
