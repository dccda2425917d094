/*
 * Drives a single-pointer drag of a SwipeDismissController from touch events inside a suspend
 * pointer-input block. invoke waits for a first down and starts a drag on the controller only when
 * its spring is not running and its tracker is in DragPhase.Idle. It then loops over Initial-phase
 * events, feeding rawX/rawY positions to onDrag and movement samples to a VelocityTracker once the
 * touch slop is passed. A release hands the tracked velocity to onRelease, and any other exit
 * sends an initiated drag back through animateToState. isDraggingState stays true for the whole
 * loop, and the VelocityTracker is recycled on every path.
 */
package unnamed

import android.view.MotionEvent
import android.view.VelocityTracker

class DragGestureCoroutine(
    private val state: SwipeDismissController,
    private val pointerInputScope: MutableValue<Any?>,
    private val touchSlop: Float,
    private val maxFlingVelocity: Float,
    private val isDraggingState: MutableValue<Boolean>
) : suspend (WindowScope2) -> Unit {

    companion object {
        /**
         * Returns the pointer as a packed Offset, with rawX in the high 32 bits and rawY in the
         * low 32 bits. Without a MotionEvent it falls back to the ZoomCenter held in pointer, but
         * only while isAttached() is true. A null result means neither source gave a position, and
         * invoke then stops.
         */
        fun findPointerPosition(
            pointer: MutableValue<Any?>,
            event: GestureEvent,
            time: Long
        ): Offset? {
            // Try from event first
            val motionEvent = event.motionEvent()
            if (motionEvent != null) {
                val x = motionEvent.rawX
                val y = motionEvent.rawY
                return Offset.of(
                    (x.toRawBits().toLong() shl 32) or
                            (y.toRawBits().toLong() and 0xffffffffL)
                )
            }

            // Try from pointer value
            val zoomCenter = pointer.value as ZoomCenter?
            val validCenter = if (zoomCenter?.isAttached() == true) zoomCenter else null

            return validCenter?.let { center ->
                Offset.of(center.positionOnScreen(time))
            }
        }

        /**
         * Adds a one-sample copy of the event to the tracker with x rewritten into
         * 0..maxDragDistance and y fixed at 0, so only the horizontal component counts. Half of
         * (width from the high half of we.size minus dragStartX) is subtracted from startPosition,
         * and the difference is divided by dragStartX. Example: width 1000, dragStartX 200,
         * startPosition 500 give (1000-200)/2 = 400 and (500-400)/200 = 0.5; times maxDragDistance
         * 300 that is 150, inside the bounds.
         */
        fun addMovementSample(
            we: WindowScope2,
            dragStartX: Float,
            maxDragDistance: Float,
            velocityTracker: VelocityTracker,
            event: GestureEvent,
            startPosition: Float
        ) {
            val motionEvent = event.motionEvent() ?: return
            // obtainNoHistory copies only the current sample, so setLocation leaves the caller's
            // event untouched. The copy is recycled in finally even if addMovement throws.
            val sampledEvent = MotionEvent.obtainNoHistory(motionEvent)
            try {
                val scrollFraction = ((we.size shr 32).toInt() - dragStartX) / 2.0f
                val normalizedScroll = (startPosition - scrollFraction) / dragStartX
                val clampedScroll = ResultUtils.clamp(normalizedScroll * maxDragDistance, 0.0f, maxDragDistance)
                sampledEvent.setLocation(clampedScroll, 0.0f)
                velocityTracker.addMovement(sampledEvent)
            } finally {
                sampledEvent.recycle()
            }
        }
    }

    override suspend fun invoke(scope: WindowScope2) {
        val down = PointerWaits.awaitFirstDown(scope, false, Phase.Initial)
        val velocityTracker = VelocityTracker.obtain()

        // Find starting pointer position
        val startPosition = findPointerPosition(
            pointer = this.pointerInputScope,
            event = scope.currentEvent,
            time = down.position
        )

        // The tracker was obtained before this check, so it must be released on this early return
        // too.
        if (startPosition == null) {
            velocityTracker.recycle()
            return
        }

        val dragX = Float.fromBits((startPosition.packedValue shr 32).toInt())
        val dragY = Float.fromBits(startPosition.packedValue.toInt())
        val response = this.state.attachmentTracker
        // True only when this gesture took over the controller. Otherwise the gesture is only
        // watched: it never reaches pastSlop, and on exit it does not call animateToState.
        val isDragInitiated: Boolean

        // Initialize drag if not already happening
        if (!state.springAnimator.runState.running && response.phase == DragPhase.Idle) {
            // The animators snap to the current offset and to zero, and the tracker records this
            // drag's start offset and raw start point. Phase Drag makes the Idle check fail for
            // any overlapping gesture.
            state.requestedOpen = null
            val time = state.offset.value
            response.horizontalAnimator.snapTo(time)
            response.verticalAnimator.snapTo(0.0f)
            response.startOffset = time
            response.startX = dragX
            response.startY = dragY
            response.moved = false
            response.phase = DragPhase.Drag
            state.scale.value = 1.0f
            isDragInitiated = true
        } else {
            isDragInitiated = false
        }

        // Add movement sample if drag started
        if (isDragInitiated) {
            addMovementSample(
                we = scope,
                dragStartX = touchSlop,
                maxDragDistance = maxFlingVelocity,
                velocityTracker = velocityTracker,
                event = scope.currentEvent,
                startPosition = Float.fromBits((down.position shr 32).toInt())
            )
        }

        // Set before the try so that the finally block always pairs it with false.
        isDraggingState.value = true

        // Set once the pointer was released and the release was handled
        var released = false
        // Becomes true only for an initiated drag whose pointer moved more than scope.touchSlop
        // from the down position, and then stays true. From that point every event is consumed.
        var pastSlop = false
        try {
            // Process drag events
            while (true) {
                val event = scope.awaitEvent(Phase.Initial)
                // Each break in this block ends the gesture without a release: the event is empty,
                // the down pointer is gone, another handler consumed it, or no position can be
                // found. The finally block then animates an initiated drag back.
                if (ResultUtils.isEmpty(event)) break

                val pointer = event.changes.firstOrNull { PointerIdUtils.same(it.id, down.id) }
                if (pointer == null) break

                val pressed = pointer.pressed
                val position = pointer.position
                if (pointer.isConsumed()) break

                val pointerPosition = findPointerPosition(
                    pointer = this.pointerInputScope,
                    event = event,
                    time = position
                )

                if (pointerPosition == null) break

                if (isDragInitiated) {
                    val distance = Offset.getDistance(Offset.minus(position, down.position))
                    // Slop is measured in local pointer positions against scope.touchSlop; the
                    // touchSlop constructor value is used only as dragStartX for sampling.
                    if (distance > scope.touchSlop) {
                        pastSlop = true
                    }
                }

                if (pastSlop) {
                    pointer.consume()
                    if (pressed) {
                        addMovementSample(
                            we = scope,
                            dragStartX = touchSlop,
                            maxDragDistance = maxFlingVelocity,
                            velocityTracker = velocityTracker,
                            event = event,
                            startPosition = Float.fromBits((position shr 32).toInt())
                        )
                        state.onDrag(
                            Float.fromBits((pointerPosition.packedValue shr 32).toInt()),
                            Float.fromBits(pointerPosition.packedValue.toInt())
                        )
                    }
                }

                if (!pressed) {
                    if (pastSlop) {
                        // Units of 1000 give velocity per second, and both axes are capped at
                        // 12000.
                        velocityTracker.computeCurrentVelocity(1000, 12000.0f)
                        state.onRelease(velocityTracker.xVelocity, velocityTracker.yVelocity)
                    } else if (isDragInitiated) {
                        state.requestedOpen = null
                        state.animateToState(state.enabled)
                    }
                    // Marks the release as handled so that finally does not animate a second time.
                    released = true
                    break
                }

                if (!pastSlop) {
                    // Before slop the event is left unconsumed. Waiting for the Final pass lets
                    // another handler claim it first, and if the pointer comes back consumed the
                    // gesture gives up.
                    val finalEvent = scope.awaitEvent(Phase.Final)
                    if (finalEvent.changes.any { PointerIdUtils.same(it.id, down.id) && it.isConsumed() }) break
                }
            }
        } finally {
            isDraggingState.value = false
            if (!released && isDragInitiated) {
                state.requestedOpen = null
                state.animateToState(state.enabled)
            }
            velocityTracker.recycle()
        }
    }
}
