// Stands in for the Compose UI input: VelocityTracker1D, the recent positions of one axis with
// their times (the last 20 kept), from which a velocity is computed.
package unnamed;

/** Recent (time, position) samples of one axis. */
public class AxisVelocityTracker {
    private static final int HISTORY_SIZE = 20;
    private final long[] times = new long[HISTORY_SIZE];
    private final float[] positions = new float[HISTORY_SIZE];
    private int index = -1;
    private int count;

    public void addPosition(long timeMillis, float position) {
        index = (index + 1) % HISTORY_SIZE;
        times[index] = timeMillis;
        positions[index] = position;
        count = Math.min(count + 1, HISTORY_SIZE);
    }

    /** Units per second between the oldest and newest kept samples (0 with fewer than two). */
    public float calculateVelocity() {
        if (count < 2) {
            return 0.0f;
        }
        int oldest = (index - count + 1 + HISTORY_SIZE) % HISTORY_SIZE;
        long duration = times[index] - times[oldest];
        return duration == 0 ? 0.0f : (positions[index] - positions[oldest]) * 1000.0f / duration;
    }
}
