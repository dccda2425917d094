/*
 * Dispatches on kind to one of thirteen suspend blocks, each of which casts target to the type it
 * needs; only the selection branch reads state. Two branches collect a shared state's updates
 * flow, and one runs an animation. Two wait until cancelled, then mark their holder closed and
 * release it. One repeats frame work while the scope stays active. The settings branch runs a
 * SystemUI restart off the calling thread, shows a toast with the result and hides the dialog.
 * Kind 6 returns its coroutineScope's result; every other branch that completes returns Unit.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import shop.terramoor.github.io.R
import shop.terramoor.github.io.settings.SettingsActivity
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

/**
 * Suspend blocks selected by [kind]; [target] is the object the selected block works on.
 */
class TaskCoroutine(
    val kind: Int,
    var state: Int = 0,
    var target: Any? = null
) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                val session = target as ScrollSession
                val task = DispatchTask(0)
                task.owner = session
                session.state.updates.collect(task)
            }
            1 -> {
                val runner = target as AnimationRunner
                // Animates the runner toward 1f over 250 ms at a constant rate.
                runner.animate(1f, AnimationSpecs.tween(250, LinearEasing.easing))
            }
            2 -> {
                val holder = target as ResourceHolder
                try {
                    // awaitCancellation can only end by throwing, so this catch runs when the job
                    // is cancelled. It marks the holder closed before releasing the resource, then
                    // rethrows so the cancellation keeps propagating.
                    awaitCancellation()
                } catch (e: Throwable) {
                    holder.closed = true
                    holder.resource.release()
                    throw e
                }
            }
            3 -> {
                val holder = target as ClosableResource
                try {
                    // Same cancel-then-release pattern as kind 2, except that the holder releases
                    // itself rather than an inner resource.
                    awaitCancellation()
                } catch (e: Throwable) {
                    holder.closed = true
                    holder.release()
                    throw e
                }
            }
            4 -> {
                // The three boxes give the collector mutable slots that it keeps for the whole
                // collection, not just one emission.
                val firstRef = Ref.ObjectRef<Any?>()
                val secondRef = Ref.ObjectRef<Any?>()
                val thirdRef = Ref.ObjectRef<Any?>()
                val source = target as ProgressSource
                val flow = source.state.updates
                val collector = StateTrackingCollector(2)
                collector.firstRef = firstRef
                collector.secondRef = secondRef
                collector.thirdRef = thirdRef
                collector.source = source
                flow.collect(collector)
            }
            5 -> {
                UiHelpers.visitAncestors(target as ValueAnimator2, null)
            }
            6 -> {
                val flow = (target as FlowOwner).flow
                return coroutineScope(FlowBlock(flow, null, 13) as suspend CoroutineScope.() -> Any?)
            }
            7 -> {
                val sm = target as SelectionManager
                sm.select(state)
            }
            8 -> {
                val ctx = scope.coroutineContext
                // Repeats while the scope's job is active. On each pass the dispatcher is looked
                // up again from the current coroutine context and handed a new ContentBlock.
                while (ctx.isActive) {
                    val dispatcher = JobUtils.dispatcherOf(coroutineContext)
                    val work = ContentBlock(2)
                    dispatcher.withFrameNanos(work)
                }
            }
            9 -> {
                val activity = target as SettingsActivity
                try {
                    activity.getApp().logger.log("I", "SystemUI restart requested")
                    // runInterruptible runs the restart block on an IO thread, and cancelling this
                    // coroutine interrupts that thread.
                    val obj = runInterruptible(Dispatchers.IO, RestartBlock())
                    val result = obj as RestartResult
                    activity.getApp().logger.log("I", "SystemUI restart result: $result")
                    // This when is an expression, so every RestartResult value needs a branch here
                    // that maps it to a string resource.
                    val msgRes = when (result) {
                        RestartResult.SUCCESS -> R.string.restart_systemui_success
                        RestartResult.NO_PERMISSION -> R.string.restart_systemui_no_permission
                        RestartResult.FAILED -> R.string.restart_systemui_failed
                    }
                    activity.showToast(msgRes)
                } catch (e: Throwable) {
                    // dialogShown is cleared on the failure path as well as after the toast, so
                    // the dialog closes on success, failure or cancellation.
                    activity.dialogShown.setValue(false)
                    throw e
                }
                activity.dialogShown.setValue(false)
                return Unit
            }
            10 -> {
                val visible = target as MutableValue<Boolean>
                // Returns at once if the value is already false. Otherwise it is set false after
                // 2000 ms, but a cancellation during that wait leaves it true.
                if (!visible.value) return Unit
                delay(2000L)
                visible.setValue(false)
                return Unit
            }
            11 -> {
                val node = target as PointerInputNode
                // The handler's invoke is an extension on PointerInputScope. with() brings the
                // handler into scope, and the node serves as the receiver.
                with(node.pointerInputEventHandler) { node.invoke() }
            }
            else -> {
                val channel = target as DelegatingDensity2
                // Covers every kind above 11 or below 0.
                channel.awaitReady()
            }
        }
        return Unit
    }
}
