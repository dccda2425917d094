/*
 * Turns pointer gesture changes into SegmentRange entries on a channel, then later folds them into
 * selection updates and a scroll call. handleChanges negates each position and maps it through
 * input and converter.logic. It sends the position only when the selection state has room to move
 * in that direction. updateSelection takes one segment, merges whatever else is queued on source
 * and feeds the positions to the vertical and horizontal trackers. It then dispatches the
 * selection and passes the packed tracker results to scroller. input, converter and source must be
 * set before either method runs.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

class SelectionGuard(
    screen: HandlerScope,
    itemState: Function2<Any?, Any?, Any?>,
    config: ThemeConfig
) : PointerEventHandler(screen, itemState, config), SelectionCallback {
    companion object {
        /** True when both floats packed into [value] are zero. */
        @JvmStatic
        fun isZeroOffset(value: Long): Boolean {
            // Negative zero also passes, since Float == compares by value.
            return Float.fromBits((value shr 32).toInt()) == 0.0f &&
                Float.fromBits((value and 0xffffffffL).toInt()) == 0.0f
        }

        /** Folds the segments yielded for [source] into one, or returns null when there are none. */
        @JvmStatic
        fun mergeSegments(source: Channel<Any?>): SegmentRange? {
            val drain = SourceDrain(1)
            drain.source = source
            var merged: SegmentRange? = null
            // Each yielded item is merged into the running result as merged.merge(next), with the
            // earlier segment as receiver; an empty source gives null.
            val iterator = IterableUtils.iterator(
                SequenceBlock(drain, null) as Function2<Any?, Any?, Any?>
            )
            while (iterator.hasNext()) {
                var next = iterator.next() as SegmentRange
                if (merged != null) {
                    next = merged.merge(next)
                }
                merged = next
            }
            return merged
        }
    }

    lateinit var input: SelectionCallback
    lateinit var converter: ScrollConverter
    lateinit var source: Channel<Any?>
    var job: Job? = null

    override fun mapLocal(value: Long): Long {
        return input.mapLocal(value)
    }

    override fun canHandle(gesture: GestureEvent): Boolean {
        val type = gesture.type
        // Accepts only gesture types 10, 11 and 12.
        return type == 10 || type == 11 || type == 12
    }

    override fun mapBetween(first: Long, second: Long): Long {
        return input.mapBetween(first, second)
    }

    override fun handleChanges(event: GestureEvent): Boolean {
        val sourceStorage = this.source
        val input = this.input
        val converter = this.converter
        // Only the first change is read; an event with no changes returns the default consumed
        // flag.
        val firstChange = ListUtils.firstOrNull(event.changes) as PageItem? ?: return defaultConsumed

        val position = firstChange.position
        // For type 10, if the change and every history point are at zero, the method returns
        // before sending anything.
        if (event.type == 10 && isZeroOffset(position)) {
            // Nothing to report when the change and all of its history are at zero
            val history = firstChange.history()
            val size = history.size
            var index = 0
            while (true) {
                if (index >= size) {
                    return defaultConsumed
                }
                if (!isZeroOffset((history[index] as HistoryPoint).position)) {
                    break
                }
                index++
            }
        }

        val history = firstChange.history()
        val size = history.size
        var selectionChanged = 0
        for (index in 0 until size) {
            val point = history[index] as HistoryPoint
            // Flips the sign bit of both packed floats
            val startK = point.position xor (Long.MIN_VALUE or 0x80000000L)
            // For example, packed (3, -2) becomes (-3, 2) before mapping.
            val topY = input.mapLocal(startK)
            val logic = converter.logic
            val selectionKY = logic.mapXToSelection(SelectionCallback.toAxis(topY))
            // A negative value needs room backward, a positive value needs room forward, and zero
            // is never sent.
            if (if (selectionKY < 0.0f) logic.state.canMoveBackward() else if (selectionKY > 0.0f) logic.state.canMoveForward() else false) {
                // Once the flag is 1 it stays 1; a failed send leaves it at 0 only if no earlier
                // send succeeded.
                selectionChanged = if (sourceStorage.trySend(SegmentRange(startK, point.uptime, false)).isFailure && selectionChanged == 0) {
                    0
                } else {
                    1
                }
            }
        }

        val a = position xor (Long.MIN_VALUE or 0x80000000L)
        // Type 12 sends the current position with reverse set even when the selection cannot move.
        val reverse = event.type == 12
        val topY = input.mapLocal(a)
        val logic = converter.logic
        val selectionKY = logic.mapXToSelection(SelectionCallback.toAxis(topY))
        if ((if (selectionKY < 0.0f) logic.state.canMoveBackward() else if (selectionKY > 0.0f) logic.state.canMoveForward() else false) || reverse) {
            selectionChanged = if (sourceStorage.trySend(SegmentRange(a, firstChange.uptime, reverse)).isFailure && selectionChanged == 0) {
                0
            } else {
                1
            }
        }

        return selectionChanged != 0 || defaultConsumed
    }

    suspend fun updateSelection(seg: SegmentRange) {
        val layout = this.layout
        val selection = SelectionState(0)
        selection.value = seg

        // The high 32 bits go to the vertical tracker and the low 32 bits to the horizontal one,
        // both stamped with the segment's time.
        val time = seg.time
        val offset = seg.offset
        (layout.vertical as AxisTracker).set(time, Float.fromBits((offset shr 32).toInt()))
        (layout.horizontal as AxisTracker).set(time, Float.fromBits((offset and 0xffffffffL).toInt()))

        // Segments queued on source since this one are folded in, so one call handles a burst of
        // them.
        val merged = mergeSegments(source)
        if (merged != null) {
            val mergedTime = merged.time
            val mergedOffset = merged.offset
            (layout.vertical as AxisTracker).set(mergedTime, Float.fromBits((mergedOffset shr 32).toInt()))
            (layout.horizontal as AxisTracker).set(mergedTime, Float.fromBits((mergedOffset and 0xffffffffL).toInt()))
            selection.value = (selection.value as SegmentRange).merge(merged)
        }

        // The trackers are fed before the selection is dispatched and read after it.
        doUpdateSelection(DispatchBlock(this, selection, null, 8))

        // Each tracker's range is taken with Float.MAX_VALUE as the limit, and the two are packed
        // with vertical first.
        val velocity = PackedVelocity.box(
            FloatUtils.packFloats(
                (layout.vertical as AxisTracker).range(Float.MAX_VALUE),
                (layout.horizontal as AxisTracker).range(Float.MAX_VALUE)
            )
        )
        scroller(velocity)
    }

    override fun isInside(value: Long): Boolean {
        return input.isInside(value)
    }
}
