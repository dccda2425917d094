/*
 * Runs an endless pointer-selection loop: each event awaited in the Main phase either resets the
 * selection when empty, or picks one change to follow, maps its position to a key through levelMap
 * and selects that index on player. lastItem holds the followed id, stateHolder the key where
 * following began, and scope the selected index. create copies the captured holders and stores the
 * scope for the loop.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class TrackSyncCoroutine(
    val lastItem: AnchorHolder,
    val stateHolder: AnchorHolder,
    val scope: AnchorHolder,
    val player: SelectionManager,
    val levelMap: Map<Int, Rect2>,
    val flowSource: MutableValue<Callback2>,
    completion: Continuation<*>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label: Int = 0
    var scopeValue: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p2 as Continuation<*>, p1) as TrackSyncCoroutine).invokeSuspend(kotlin.Result.success(Unit))
        // The loop never returns normally, so the caller always receives COROUTINE_SUSPENDED.
        return COROUTINE_SUSPENDED
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        val copy = TrackSyncCoroutine(lastItem, stateHolder, scope, player, levelMap, flowSource, completion)
        copy.scopeValue = value
        return copy
    }

    override fun invokeSuspend(outcome: kotlin.Result<Any?>): Any? {
        val result: Any? = outcome.getOrElse { ResultUtils.createFailure(it) }
        // scopeValue is set by create before the first step.
        val s = this.scopeValue as WindowScope2
        val suspended = COROUTINE_SUSPENDED
        var outResult: Any?
        if (label != 0) {
            if (label != 1) {
                Preconditions.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.checkResult(result)
            // On resume, result is the awaited event.
            outResult = result
        } else {
            ResultUtils.checkResult(result)
            this.scopeValue = s
            label = 1
            outResult = s.awaitEvent(Phase.Main, this)
            if (outResult === suspended) return suspended
        }

        do {
            val event = outResult as GestureEvent
            val isEmpty = ResultUtils.isEmpty(event)
            val items = event.changes

            if (isEmpty) {
                // An empty event updates the selection with true and no position.
                SelectionPointerHandler.updateSelection(scope, stateHolder, lastItem, player, levelMap, flowSource, true, null)
            } else {
                // Prefer the tracked item while it is active, else any active item, else the tracked one
                var match = items.firstOrNull { ObjectUtils.isEqual((it as PageItem).id, this.lastItem.value) } as PageItem?
                if (match == null || !match.active) {
                    // Example: if the followed item was released but another is pressed, the
                    // pressed one is taken; if none is pressed, the released one is kept.
                    match = items.firstOrNull { (it as PageItem).active } as PageItem? ?: match
                }

                if (match != null) {
                    val currentActive = match.active
                    val timeOffset = match.position
                    val lastContent = this.lastItem.value

                    if (lastContent == null) {
                        // With nothing followed yet, it records the key at the start position
                        // without selecting.
                        stateHolder.value = SelectionPointerHandler.findKeyAt(levelMap, timeOffset)
                    } else if (currentActive && !Offset.equalsPacked(timeOffset, match.previousPosition)) {
                        val idx = SelectionPointerHandler.findKeyAt(levelMap, timeOffset)
                        if (idx != null) {
                            val intIdx = idx.toInt()
                            if (this.player.selectedIndex() != intIdx) {
                                this.player.select(intIdx)
                                scope.value = intIdx
                            }
                        }
                    }

                    this.lastItem.value = ObjectUtils.wrap(match.id)
                    if (!currentActive) {
                        // On release, a final update passes false and the release position.
                        SelectionPointerHandler.updateSelection(scope, stateHolder, lastItem, player, levelMap, flowSource, false, Offset.of(timeOffset))
                    }

                    // Every change in the event is consumed, not just the matched one.
                    for (item in items) {
                        (item as PageItem).consume()
                    }
                }
            }

            this.scopeValue = s
            label = 1
            outResult = s.awaitEvent(Phase.Main, this)
        } while (outResult !== suspended)
        return suspended
    }
}
