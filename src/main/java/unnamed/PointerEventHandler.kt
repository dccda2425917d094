package unnamed

import kotlinx.coroutines.coroutineScope

public abstract class PointerEventHandler(
      public val scope: HandlerScope,
      public val callback: Function2<Any?, Any?, Any?>,
      public var config: ThemeConfig) {
      public var running = false
      public val pendingEvents: BoundsPair

      init {
            val pair = BoundsPair(4)
            pair.first = AxisTracker(0)
            pair.second = AxisTracker(0)
            pendingEvents = pair
      }

      public fun dispatchEvent(
            event: GestureEvent,
            pass: Phase,
            consumeOffset: Long) {
            val previousChanges = event.changes
            val evt = event.changes
            // If any change is already consumed, the whole event is ignored.
            if (previousChanges.any { it.isConsumed() }) return

            if (canHandle(event)) {
                  // On the Initial pass, a running processInput claims every change, whatever
                  // handleChanges returns.
                  if (pass == Phase.Initial && running) {
                        handleChanges(event)
                        evt.forEach { it.consume() }
                  }
                  // On the Main pass, changes are consumed only when idle and only if
                  // handleChanges accepted the event.
                  if (pass == Phase.Main && !running && handleChanges(event)) {
                        evt.forEach { it.consume() }
                  }
            }
      }

      /** What handleChanges reports for an event it sends nothing for: not consumed. */
      public val defaultConsumed: Boolean = false

      /** The velocity trackers of pendingEvents by axis; the vertical one gets the high floats. */
      public class TrackerAxes(public val vertical: Any?, public val horizontal: Any?)

      public val layout: TrackerAxes
            get() = TrackerAxes(pendingEvents.first, pendingEvents.second)

      /** Runs [block] in the scroll scope of the scrolling logic, as a user scroll. */
      public suspend fun doUpdateSelection(block: suspend (Any?) -> Any?) {
            scope.userScroll(block)
      }

      /** Hands the velocity left at the end of a scroll to the callback (its onScrollStopped). */
      @Suppress("UNCHECKED_CAST")
      public suspend fun scroller(velocity: Any?): Any? = (callback as suspend (Any?) -> Any?).invoke(velocity)

      public abstract fun canHandle(event: GestureEvent): Boolean
      public abstract fun handleChanges(event: GestureEvent): Boolean

      public suspend fun processInput(block: Function2<Any?, Any?, Any?>) {
            // While this is true, dispatchEvent takes the Initial-pass branch instead of the
            // Main-pass one.
            running = true
            try {
                  val delegator = DispatchBlock(this, block, null, 12)
                  coroutineScope(delegator)
            } finally {
                  running = false
            }
      }
}
