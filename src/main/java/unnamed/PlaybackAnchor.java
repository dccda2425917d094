package unnamed;

/**
 * Where playback stood at one moment: the position, the elapsedRealtime of that report, the speed,
 * whether it is playing, and the track's duration (0 if unknown). From it the position at any
 * later moment follows.
 */
public final class PlaybackAnchor {
    public final long position;
    public final long updatedAt;
    public final float speed;
    public final boolean playing;
    public final long durationMs;

    public PlaybackAnchor(long position, long updatedAt, float speed, boolean playing, long durationMs) {
        this.position = position;
        this.updatedAt = updatedAt;
        this.speed = speed;
        this.playing = playing;
        this.durationMs = durationMs;
    }

    /**
     * A copy. A set bit of {@code mask} keeps the anchor's own value: 1 position, 2 update time,
     * 4 speed, 8 playing, 16 duration. The update time and speed are always kept; a cleared bit 8
     * gives a paused copy. For example, mask 15 changes only the duration.
     */
    public static PlaybackAnchor withPosition(PlaybackAnchor anchor, long position, long durationMs, int mask) {
        return new PlaybackAnchor(
                (mask & 1) != 0 ? anchor.position : position,
                anchor.updatedAt,
                anchor.speed,
                (mask & 8) != 0 && anchor.playing,
                (mask & 16) != 0 ? anchor.durationMs : durationMs);
    }

    /**
     * The position at {@code now} (elapsedRealtime): while playing it advances at the speed from
     * the update time. It never goes below 0 nor past a known duration.
     */
    public final long positionAt(long now) {
        long result = this.position;
        if (this.playing && this.updatedAt > 0L) {
            result += (long) ((now - this.updatedAt) * this.speed);
        }
        if (result < 0L) {
            result = 0L;
        }
        if (this.durationMs > 0L && result > this.durationMs) {
            result = this.durationMs;
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackAnchor)) {
            return false;
        }
        PlaybackAnchor anchor = (PlaybackAnchor) other;
        return position == anchor.position && updatedAt == anchor.updatedAt && Float.compare(speed, anchor.speed) == 0
                && playing == anchor.playing && durationMs == anchor.durationMs;
    }

    @Override
    public int hashCode() {
        return (((Long.hashCode(position) * 31 + Long.hashCode(updatedAt)) * 31 + Float.hashCode(speed)) * 31
                + Boolean.hashCode(playing)) * 31 + Long.hashCode(durationMs);
    }

    @Override
    public String toString() {
        return "PlaybackAnchor(position=" + position + ", updatedAt=" + updatedAt + ", speed=" + speed + ", playing="
                + playing + ", durationMs=" + durationMs + ")";
    }
}
