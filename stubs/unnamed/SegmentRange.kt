// Stands in for the Compose foundation: a drag delta queued for a draggable (packed offset, the
// time of the event, and whether it runs in reverse).
package unnamed

/** One queued drag delta. */
class SegmentRange(@JvmField val offset: Long, @JvmField val time: Long, @JvmField val reverse: Boolean) {
    /** This delta followed by [next]: the offsets add up and the later time is kept. */
    fun merge(next: SegmentRange): SegmentRange =
        SegmentRange(OffsetMath.plus(offset, next.offset), next.time, reverse || next.reverse)
}
