/*
 * Runs one single-finger gesture over two item lists, the hover target and the touch target, as a
 * pointer-input block. It picks a start target from the down position and tracks the item under
 * the finger. Past a threshold it feeds scroll deltas to a coroutine instead. It calls
 * lazyDelegate on release, or after the finger rests on a qualifying item. Events are read in the
 * Initial pass and all are consumed, with timeouts driven by two deadlines: one for the pending
 * rest-drop and one for the hold outside the hover target. The scroll job lives in hoverRef2, and
 * the finally block clears both indicators' pressedIndex however the loop ends.
 */
package unnamed

import android.os.SystemClock
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Velocity
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Single-pointer drag handling over the hover and touch targets. Nothing is handled while
 * touch exploration is enabled.
 */
fun touchExplorationController(
    accessibilityManager: AccessibilityManager?,
    touchState: TouchState,
    hoverTarget: HoverTarget,
    touchTarget: HoverTarget,
    hoverRef2: Ref.ObjectRef<Job?>,
    velocityHolder: HapticFeedback,
    coroutineScope: CoroutineScope,
    stateFlow: State<Boolean>,
    lazyDelegate: State<(HoverTarget, Int) -> Unit>,
    dispatcher: State<*>,
): suspend AwaitPointerEventScope.() -> Unit = gesture@{
    // requireUnconsumed is false, so the press is seen in the Initial pass even if something
    // already consumed it.
    val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    // A second pressed pointer or enabled touch exploration ends the gesture before the down is
    // consumed, leaving the event to other handlers.
    if (currentEvent.changes.count { it.pressed } != 1 ||
        accessibilityManager != null && accessibilityManager.isTouchExplorationEnabled
    ) {
        return@gesture
    }
    // Every hit test below is made against these coordinates, so detached coordinates abandon the
    // gesture.
    val coordinates = touchState.hoverEvent?.takeIf { it.isAttached } ?: return@gesture
    // active survives only if it was already active and the press lands inside the hover target; a
    // press anywhere else turns it off.
    touchState.active = touchState.isActive() && hoverTarget.contains(coordinates, down.position)
    var pointerPosition = down.position
    // The gesture proceeds only inside the touch target, or inside the hover target while
    // hasTarget is non-null.
    if (!touchTarget.contains(coordinates, pointerPosition) &&
        (touchState.hasTarget() == null || !hoverTarget.contains(coordinates, pointerPosition))
    ) {
        return@gesture
    }
    // The hover target wins only while active; otherwise a press inside both is treated as a
    // touch-target press.
    val startTarget =
        if (touchState.isActive() && hoverTarget.contains(coordinates, pointerPosition)) hoverTarget else touchTarget
    if (startTarget === hoverTarget || touchState.hasTarget() == null) {
        // A press inside the excluded area does not start a drag.
        val area = startTarget.excludedArea
        val areaCoordinates = area.coordinates?.takeIf { it.isAttached }
        // The pointer is converted into the excluded area's own coordinate space before the
        // contains check.
        if (areaCoordinates != null && area.contains(areaCoordinates.localPositionOf(coordinates, pointerPosition))) {
            return@gesture
        }
    }
    // Consumed in the Initial pass, so handlers in later passes see the down as already used.
    down.consume()
    // Stops any job left in hoverRef2, such as the scroll or fling of an earlier gesture.
    hoverRef2.element?.cancel()

    // startPosition and lastPosition are local to dragTarget. dropTarget and dropIndex remember
    // the item last dropped on in this gesture, so resting on it again does not fire twice.
    var dragTarget: HoverTarget? = null
    var hoveredIndex: Int? = null
    var startPosition = Offset.Zero
    var lastPosition = Offset.Zero
    var dragThreshold = viewConfiguration.touchSlop
    var scrolling = false
    var channel: Channel<Float>? = null
    var flingVelocity = 0f
    val velocityTracker = VelocityTracker()
    var dropTarget: HoverTarget? = null
    var dropIndex: Int? = null
    var pendingTarget: HoverTarget? = null
    var pendingIndex: Int? = null
    var pendingFirstVisible = 0
    var pendingStart = Offset.Zero
    var pendingMoved = false
    var pendingDeadline = Long.MAX_VALUE

    // Ends the current drag without touching indicatorIndex, dropTarget or the pending fields. The
    // scroll job is cancelled only when this drag was scrolling, so a job from another source
    // survives.
    fun resetState() {
        dragTarget?.let { it.indicator.pressedIndex.value = null }
        channel?.cancel()
        channel = null
        if (scrolling) {
            hoverRef2.element?.cancel()
        }
        scrolling = false
        dragTarget = null
        hoveredIndex = null
    }

    // resetState runs first so the previous target's pressed highlight and channel are released
    // before the new target takes over.
    fun startDrag(target: HoverTarget, position: Offset, time: Long) {
        resetState()
        dragTarget = target
        val localPosition = target.position?.localPositionOf(coordinates, position) ?: position
        startPosition = localPosition
        lastPosition = localPosition
        // A list that is already scrolling follows the finger without slop.
        dragThreshold = if (target.listState.scroller.isScrollInProgress) 0f else viewConfiguration.touchSlop
        // Velocity samples start fresh at this drag's first local position.
        velocityTracker.resetTracking()
        velocityTracker.addPosition(time, startPosition)
        // A touch that lands on a scrolling list only stops it; no item is pressed.
        hoveredIndex =
            if (!target.listState.scroller.isScrollInProgress) target.indexAt(coordinates, position) else null
        target.indicator.reset()
        target.indicator.pressedIndex.value = hoveredIndex
        target.indicator.indicatorIndex.value = hoveredIndex
    }

    // Tracks the item under the pointer that gets dropped on once the pointer rests there.
    fun updatePending(position: Offset) {
        // While scrolling nothing can be dropped on, and any pending candidate is discarded.
        if (scrolling) {
            pendingTarget = null
            pendingIndex = null
            pendingDeadline = Long.MAX_VALUE
            return
        }
        // Uses the same target choice as the timeout branch, so the candidate matches what that
        // branch checks.
        val target =
            if (touchState.hasTarget() == null || !hoverTarget.contains(coordinates, position)) touchTarget else hoverTarget
        // Only touch-target items whose MenuItemData has children qualify, plus hover-target item
        // 0 while stateFlow is true.
        val index = target.indexAt(coordinates, position)?.takeIf {
            target === touchTarget && (touchTarget.items[it] as MenuItemData).children.isNotEmpty() ||
                target === hoverTarget && stateFlow.value && it == 0
        }
        // The item already dropped on, or no qualifying item, clears the candidate.
        if (index == null || target === dropTarget && index == dropIndex) {
            pendingTarget = null
            pendingIndex = null
            pendingDeadline = Long.MAX_VALUE
            return
        }
        // A new candidate records the list's first visible position, so a scroll before the
        // deadline cancels the drop. pendingMoved starts false only for the hover target right
        // after a drop on the touch target, which then demands a move past slop.
        if (target !== pendingTarget || index != pendingIndex) {
            pendingTarget = target
            pendingIndex = index
            pendingFirstVisible = target.listState.position.intValue
            pendingStart = position
            pendingMoved = target !== hoverTarget || dropTarget !== touchTarget
            pendingDeadline = Long.MAX_VALUE
        }
        if (!pendingMoved && (position - pendingStart).getDistance() > viewConfiguration.touchSlop) {
            pendingMoved = true
        }
        // The deadline is set once per candidate and is not pushed back by later moves; moved at
        // 1000 ms gives 1650 ms.
        if (pendingMoved && pendingDeadline == Long.MAX_VALUE) {
            pendingDeadline = SystemClock.uptimeMillis() + 650L
        }
    }

    // A press outside the hover target with hover enabled seeds the hold origin, so the first hold
    // needs a move past slop.
    var holdOrigin: Offset? =
        if (touchState.hoverEnabled && !hoverTarget.contains(coordinates, pointerPosition)) pointerPosition else null
    var holdArmed = touchState.isActive() && !hoverTarget.contains(coordinates, pointerPosition)
    // Pressing item 0 of the hover target while inactive, with stateFlow true and hasTarget
    // non-null, makes the gesture a tap candidate rather than a drag.
    val selectedIndex = touchState.hasTarget()?.takeIf {
        !touchState.isActive() && stateFlow.value && hoverTarget.indexAt(coordinates, pointerPosition) == 0
    }
    var tapCandidate = selectedIndex != null
    // When neither branch matches, dragTarget stays null until the loop starts one.
    if (touchState.isActive() && hoverTarget.contains(coordinates, pointerPosition)) {
        startDrag(hoverTarget, down.position, down.uptimeMillis)
    } else if (!touchState.isActive() && selectedIndex == null && touchTarget.contains(coordinates, pointerPosition)) {
        touchState.hover = false
        startDrag(touchTarget, down.position, down.uptimeMillis)
    }
    // Lets a press that rests without moving still become a drop candidate.
    updatePending(down.position)

    // moved becomes true on release. If the loop ends any other way, the finally block cancels the
    // scroll job instead of letting a fling continue.
    var moved = false
    var holdDeadline = Long.MAX_VALUE
    try {
        while (true) {
            // With both deadlines unset the wait is unbounded; otherwise a timeout yields a null
            // event.
            val deadline = min(pendingDeadline, holdDeadline)
            val event = if (deadline == Long.MAX_VALUE) {
                awaitPointerEvent(PointerEventPass.Initial)
            } else {
                // coerceAtLeast(1) keeps the timeout positive when the deadline has already
                // passed.
                withTimeoutOrNull((deadline - SystemClock.uptimeMillis()).coerceAtLeast(1L)) {
                    awaitPointerEvent(PointerEventPass.Initial)
                }
            }
            if (event == null) {
                // The earlier deadline decides the branch, and a tie goes to the hold.
                if (holdDeadline <= pendingDeadline) {
                    // The pointer rested outside the hover target.
                    touchState.clear()
                    resetState()
                    holdDeadline = Long.MAX_VALUE
                } else {
                    val target = pendingTarget
                    val index = pendingIndex
                    // A drop needs the same target still under the last pointer position, an
                    // unscrolled list, the same index and no running animation.
                    if (target != null && index != null) {
                        val current = if (touchState.hasTarget() != null && hoverTarget.contains(coordinates, pointerPosition)) {
                            hoverTarget
                        } else {
                            touchTarget
                        }
                        if (target === current && target.listState.position.intValue == pendingFirstVisible) {
                            if (target.indexAt(coordinates, pointerPosition) == index && !target.listState.isAnimating()) {
                                dropTarget = target
                                dropIndex = index
                                velocityHolder.performHapticFeedback(HapticFeedbackType.LongPress)
                                if (target === hoverTarget) {
                                    touchState.clear()
                                } else {
                                    lazyDelegate.value(touchTarget, index)
                                }
                                resetState()
                            }
                        }
                    }
                }
                // Cleared whether or not the drop fired, so the same rest never fires twice.
                pendingTarget = null
                pendingIndex = null
                pendingDeadline = Long.MAX_VALUE
                continue
            }

            val changes = event.changes
            // Every change is consumed so handlers in later passes ignore this gesture.
            changes.forEach { it.consume() }
            if (isGestureEnded(event)) break
            // A second finger or touch exploration turning on mid-gesture aborts it with moved
            // still false.
            if (changes.count { it.pressed } > 1 ||
                accessibilityManager != null && accessibilityManager.isTouchExplorationEnabled
            ) {
                break
            }
            // Only the original pointer drives the gesture; if its change is missing, the loop
            // ends.
            val change = changes.firstOrNull { it.id == down.id } ?: break
            val time = change.uptimeMillis
            val pressed = change.pressed
            pointerPosition = change.position

            // Tap path: moving past slop or off item 0 cancels the tap. On release the delegate
            // fires only if hasTarget still equals the value seen at the down.
            if (selectedIndex != null) {
                if ((pointerPosition - down.position).getDistance() > viewConfiguration.touchSlop ||
                    hoverTarget.indexAt(coordinates, pointerPosition) != 0
                ) {
                    tapCandidate = false
                }
                if (pressed) continue
                moved = true
                if (tapCandidate && !touchState.isActive() && touchState.hasTarget() == selectedIndex) {
                    lazyDelegate.value(hoverTarget, 0)
                }
                break
            }

            // Hover mode ends at the first move while inactive, and the drag restarts on the touch
            // target if the pointer is over it.
            if (!touchState.isActive() && touchState.hover) {
                resetState()
                touchState.hover = false
                if (touchTarget.contains(coordinates, pointerPosition)) {
                    startDrag(touchTarget, change.position, change.uptimeMillis)
                }
                pendingTarget = null
                pendingIndex = null
                pendingDeadline = Long.MAX_VALUE
                if (!pressed) break
                updatePending(change.position)
                continue
            }

            // While active, a touch-target drag is dropped, and a hover drag ends when the pointer
            // leaves the hover target. Returning re-enters it only when hoverEnabled.
            if (touchState.isActive()) {
                val current = dragTarget
                if (current === touchTarget ||
                    current === hoverTarget && !hoverTarget.contains(coordinates, pointerPosition)
                ) {
                    resetState()
                }
                if (dragTarget == null && pressed && touchState.hoverEnabled &&
                    hoverTarget.contains(coordinates, pointerPosition)
                ) {
                    startDrag(hoverTarget, change.position, change.uptimeMillis)
                }
            } else if (dragTarget === hoverTarget) {
                // Once inactive, a hover-target drag cannot continue.
                resetState()
            }
            // True only for a pointer over the touch target but outside the hover target.
            val leftHoverTarget = touchState.isActive() &&
                !hoverTarget.contains(coordinates, pointerPosition) &&
                touchTarget.contains(coordinates, pointerPosition)

            // On release: a scroll hands off its final velocity, leaving the hover target while
            // armed clears the state, and otherwise the hovered item is delivered.
            if (!pressed) {
                moved = true
                if (scrolling) {
                    val localPosition =
                        dragTarget?.position?.localPositionOf(coordinates, pointerPosition) ?: pointerPosition
                    velocityTracker.addPosition(time, localPosition)
                    // Negated because list scroll runs opposite to finger movement, and the
                    // Float.MAX_VALUE limits leave the velocity uncapped. scrollWhileDragging
                    // reads it through the lambda.
                    flingVelocity =
                        -velocityTracker.calculateVelocity(Velocity(Float.MAX_VALUE, Float.MAX_VALUE)).y
                    channel?.close()
                } else if (leftHoverTarget && holdArmed) {
                    touchState.clear()
                } else {
                    val target = dragTarget
                    val index = hoveredIndex
                    // A release on hover item 0 is withheld when the last drop went to the touch
                    // target and the pointer has not moved past slop since.
                    val keptForTouch = target === hoverTarget && stateFlow.value && index != null && index == 0 &&
                        dropTarget === touchTarget && !pendingMoved
                    if (target != null && index != null && target.contains(coordinates, pointerPosition) && !keptForTouch) {
                        // Landing in a gap between items still counts as a release on the hovered
                        // item.
                        if (target.indexAt(coordinates, pointerPosition) == index ||
                            target.isGapAt(coordinates, pointerPosition)
                        ) {
                            lazyDelegate.value(target, index)
                        }
                    }
                }
                break
            }

            // First leaving the hover target starts a 500 ms hold. After it fires, a new one needs
            // a move past slop from the original origin, which is not updated.
            if (leftHoverTarget && touchState.hoverEnabled) {
                val origin = holdOrigin
                if (origin == null) {
                    holdOrigin = pointerPosition
                    holdDeadline = SystemClock.uptimeMillis() + 500L
                } else if (holdDeadline == Long.MAX_VALUE &&
                    (pointerPosition - origin).getDistance() > viewConfiguration.touchSlop
                ) {
                    holdDeadline = SystemClock.uptimeMillis() + 500L
                }
                holdArmed = true
            } else {
                // Back inside the hover target, or with hover disabled, the hold is cancelled and
                // its origin forgotten.
                holdDeadline = Long.MAX_VALUE
                holdOrigin = null
            }

            val target = dragTarget
            // The touch target is only dragged while hasTarget is null.
            if (target != null && (target === hoverTarget || touchState.hasTarget() == null)) {
                val listState = target.listState
                val indicator = target.indicator
                val localPosition = target.position?.localPositionOf(coordinates, pointerPosition) ?: pointerPosition
                velocityTracker.addPosition(time, localPosition)
                val dragDelta = localPosition.y - startPosition.y
                // The first delta excludes the threshold: with an 8 px threshold and a 20 px drag,
                // -12 is sent.
                if (listState.scrollRange.intValue > 0 && !scrolling && abs(dragDelta) > dragThreshold) {
                    // Past the threshold the drag scrolls the list instead of hovering items.
                    scrolling = true
                    hoveredIndex = null
                    indicator.pressedIndex.value = null
                    val deltas = Channel<Float>(Channel.UNLIMITED)
                    channel = deltas
                    // The job is stored in hoverRef2 so resetState, the finally block or a later
                    // gesture can cancel it.
                    hoverRef2.element = coroutineScope.launch {
                        scrollWhileDragging(target, deltas, dispatcher) { flingVelocity }
                    }
                    deltas.trySend(-(dragDelta - sign(dragDelta) * dragThreshold))
                } else if (scrolling) {
                    // Later deltas are the change since the previous event, negated like the
                    // first.
                    channel?.trySend(lastPosition.y - localPosition.y)
                } else if (listState.scrollRange.intValue == 0) {
                    // Items are hovered only in lists that cannot scroll. A gap keeps the previous
                    // item, and haptics fire on each new item.
                    val index = target.indexAt(coordinates, pointerPosition)
                    if (index != hoveredIndex && !target.isGapAt(coordinates, pointerPosition)) {
                        if (index != null) {
                            if (hoveredIndex == null) {
                                indicator.reset()
                            }
                            velocityHolder.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                        }
                        hoveredIndex = index
                        indicator.pressedIndex.value = index
                        if (index != null) {
                            // indicatorIndex keeps the last non-null item when the pointer leaves
                            // all items.
                            indicator.indicatorIndex.value = index
                        }
                    }
                }
                lastPosition = localPosition
            }
            // Runs after the drag update so a move that started scrolling clears any pending drop.
            updatePending(change.position)
        }
    } finally {
        // Closing, rather than cancelling, lets a fling job started on release finish with its
        // deltas.
        channel?.close()
        if (!moved) {
            hoverRef2.element?.cancel()
        }
        // Both indicators lose their pressed item however the gesture ends, including
        // cancellation.
        touchTarget.indicator.pressedIndex.value = null
        hoverTarget.indicator.pressedIndex.value = null
    }
}
