package unnamed;

/** A report of one frame the lighting effect drew: hardware acceleration, pixel size (packed) and progress. */
public class FrameInfo {
    public boolean hardwareAccelerated;
    public long size;
    public float progress;
}
