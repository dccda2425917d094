package unnamed;

public final class LyricFrame {
    public final long endMs;
    public final boolean isTrackInfo;
    public final LyricLine line;
    public final LyricLine priorLine;
    public final long displayStartMs;

    // Default-argument constructor: set bits of mask mark omitted arguments.
    public LyricFrame(LyricLine line, long endMs, LyricLine lyricLine, long j, int mask) {
        // Bit 4 makes priorLine null. Bit 8 makes isTrackInfo false, and without it the flag is
        // true. Bit 0x10 uses line.timeMs as displayStartMs. For example, mask 0x14 gives a null
        // priorLine and starts the display at line.timeMs.
        this(line, endMs, (mask & 4) != 0 ? null : lyricLine, (mask & 8) == 0, (mask & 0x10) != 0 ? line.timeMs : j);
    }

    public LyricFrame(LyricLine line, long endMs, LyricLine lyricLine, boolean z, long j) {
        // A null line throws here, so line is never null afterwards.
        line.getClass();
        this.line = line;
        this.endMs = endMs;
        this.priorLine = lyricLine;
        this.isTrackInfo = z;
        this.displayStartMs = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LyricFrame)) {
            return false;
        }
        LyricFrame lyricFrame = (LyricFrame) obj;
        if (!ColorTransformFactory.equal(this.line, lyricFrame.line)) {
            return false;
        }
        if (this.endMs != lyricFrame.endMs) {
            return false;
        }
        // priorLine may be null and is compared through the null-tolerant helper.
        return ColorTransformFactory.equal(this.priorLine, lyricFrame.priorLine) && this.isTrackInfo == lyricFrame.isTrackInfo && this.displayStartMs == lyricFrame.displayStartMs;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.line.hashCode() * 31;
        int i = ShaderBuilder.combineLong(this.endMs, hashCode, 31);
        LyricLine lyricLine = this.priorLine;
        // Fields are folded in the same order equals compares them. A null priorLine adds 0.
        int boolean1 = (ShaderBuilder.combineBoolean(this.isTrackInfo, (i + (lyricLine == null ? 0 : lyricLine.hashCode())) * 31, 31)) + Long.hashCode(this.displayStartMs);
        return boolean1;
    }

    public final String toString() {
        return "LyricFrame(line=" + this.line + ", endMs=" + this.endMs + ", priorLine=" + this.priorLine + ", isTrackInfo=" + this.isTrackInfo + ", displayStartMs=" + this.displayStartMs + ")";
    }
}
