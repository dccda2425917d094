/*
 * Value holding a start, an end and a flag; merge combines two of them through Offset.plus, the
 * larger end and either flag.
 */
package unnamed;

public final class CombinedRange {
  public final boolean flagged;
  public final long end;
  public final long start;
  public final CombinedRange merge(final CombinedRange other) {
    return new CombinedRange(Offset.plus(this.start, other.start), Math.max(this.end, other.end), this.flagged || other.flagged);
  }
  public CombinedRange(final long start, final long end, final boolean flagged) {
    this.start = start;
    this.end = end;
    this.flagged = flagged;
  }
}
