// Stands in for the kit's lighting effect: one drawn frame's report (hardware acceleration, whole
// pixel size packed, progress).
package unnamed;

/** A report of one drawn frame. */
public class FrameInfo {
    public boolean hardwareAccelerated;
    public long size;
    public float progress;
}
