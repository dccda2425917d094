/*
 * Loops forever over pointer events, choosing one pointer to follow and passing its position,
 * divided by the container size, to controller. A new press starts tracking, and an empty event or
 * a release ends it through controller.start(). When sourceState holds a mapper, positions are
 * first converted into the coordinates of the target area. With reverse set, each handled event is
 * also checked on the final pass for a consumed drag, after which input is ignored until every
 * pointer is up.
 */
package unnamed

class SeekCoroutine(
    val controller: SpringAnimator,
    val reverse: Boolean,
    val sourceState: MutableValue<Any?>,
    val targetState: MutableValue<Any?>,
) : suspend (WindowScope2) -> Nothing {

    override suspend fun invoke(p1: WindowScope2): Nothing {
        // anchor.trackedId holds the boxed id of the followed pointer, or null when nothing is
        // tracked.
        val anchor = AnchorHolder(0)
        // Set to 1 after a consumed drag. While it is 1, events are skipped until one arrives with
        // no pressed pointer, which resets it to 0 at the end of the loop.
        var waitForRelease = 0
        while (true) {
            val result = p1.awaitEvent(Phase.Initial)
            val changes = result.changes
            // An empty result ends tracking and starts controller.
            if (ResultUtils.isEmpty(result)) {
                anchor.trackedId = null
                controller.start()
            } else if (waitForRelease == 0) {
                val wasIdle = anchor.trackedId == null
                // A fresh press wins. Otherwise a tracked pointer that is still down is reused,
                // and a lifted one is replaced by any pressed pointer or kept for its release.
                // With nothing tracked, a pressed pointer is taken only when a mapper exists.
                var change = changes.firstOrNull { it.pressed && !it.wasPressed }
                val tracked = changes.firstOrNull { ObjectUtils.matchesId(it.id, anchor.trackedId) }
                if (change == null) {
                    change = if (tracked == null || tracked.pressed) {
                        if (tracked != null) {
                            tracked
                        } else if (sourceState.value != null) {
                            changes.firstOrNull { it.pressed }
                        } else {
                            null
                        }
                    } else {
                        changes.firstOrNull { it.pressed } ?: tracked
                    }
                    // With no candidate, the event is skipped and no state changes.
                    if (change == null) continue
                }
                var position = change.position
                // The mapper gets the packed position and whether a pointer was already tracked,
                // and returns the area to measure against.
                val mapper = sourceState.value as ((Any?, Any?) -> Any?)?
                val area = mapper?.invoke(Offset.of(position), !wasIdle) as Offset2?
                if (sourceState.value != null && (area == null || !area.isAttached())) {
                    // If a mapper exists but yields no attached area, tracking ends and the event
                    // is skipped.
                    controller.start()
                    anchor.trackedId = null
                    continue
                }
                // Width is in the high 32 bits and height in the low 32 bits. A zero or negative
                // dimension skips the update, which also avoids dividing by zero.
                val size = area?.size ?: p1.size
                val width = (size shr 32).toInt()
                if (width > 0) {
                    val height = (size and 0xffffffffL).toInt()
                    if (height > 0) {
                        if (area != null) {
                            // An area needs an attached target to convert the position into;
                            // without one the event is skipped.
                            val target = (targetState.value as Offset2?)?.takeIf { it.isAttached() } ?: continue
                            position = area.localPositionOf(target, position)
                        }
                        controller.startTime = size
                        // Position relative to the container size, packed into one long
                        val x = Float.fromBits((position shr 32).toInt()) / width
                        val y = Float.fromBits((position and 0xffffffffL).toInt()) / height
                        // For example, position (50, 30) in a 200 by 100 area gives x 0.25 and y
                        // 0.3, which are packed back the same way.
                        val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                        if (!controller.suspended) {
                            // While valueSource is 0 the fractions are written directly; otherwise
                            // they become the new targets of the two springs.
                            if (controller.valueSource.value == 0.0f) {
                                controller.positionState.value = Float.fromBits((packed shr 32).toInt())
                                controller.velocityState.value = Float.fromBits((packed and 0xffffffffL).toInt())
                                controller.interpolator.value = Offset.of(packed)
                            } else {
                                controller.xSpring.setTarget(Float.fromBits((packed shr 32).toInt()))
                                controller.ySpring.setTarget(Float.fromBits((packed and 0xffffffffL).toInt()))
                            }
                        }
                        anchor.trackedId = ObjectUtils.box(change.id)
                        // Only the first event of a gesture, when nothing was tracked before,
                        // resets and enables controller, sends a start signal and retunes its
                        // springs.
                        if (wasIdle && !controller.suspended) {
                            controller.started = false
                            controller.enabled = true
                            controller.listener.send(StartSignal.INSTANCE)
                            controller.springConfig.setStiffness(Math.pow(41.88790038338829, 2.0).toFloat())
                            controller.settleSpring.setTarget(10000.0f)
                        }
                        // A release still applies its last position before tracking stops.
                        if (!change.pressed) {
                            anchor.trackedId = null
                            controller.start()
                        }
                        // With reverse set, the loop awaits one more event on Phase.Final to look
                        // for consumed moves.
                        if (reverse) {
                            val finalEvent = p1.awaitEvent(Phase.Final)
                            // A consumed move of a pressed pointer cancels tracking until release
                            if (anchor.trackedId != null &&
                                finalEvent.changes.any {
                                    it.isConsumed() && it.pressed && !Offset.equalsPacked(it.position, it.previousPosition)
                                }
                            ) {
                                anchor.trackedId = null
                                controller.start()
                                waitForRelease = 1
                            }
                        }
                    }
                }
                continue
            } else if (changes.any { it.pressed }) {
                continue
            }
            waitForRelease = 0
        }
    }
}
