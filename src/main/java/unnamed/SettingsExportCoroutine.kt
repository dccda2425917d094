/*
 * Runs one of four suspendable jobs picked by variant, each as a resumable state machine whose
 * step is kept in label and whose live locals are parked in first, second, saved and receiver
 * between suspensions. invoke gets a fresh instance from create, which copies the captured fields
 * and stores the per-call value, then drives invokeSuspend once. Variant 0 feeds floats from a
 * channel into a consumer and then runs a final step. Variant 1 claims a Recomposer, runs an
 * action and releases it again. Variant 2 exports a diagnostic report on the IO dispatcher and
 * clears a busy flag. Variant 3 re-reads a value after each change signal and emits it only when
 * it differs.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import android.net.Uri
import java.util.concurrent.CancellationException
import shop.terramoor.github.io.settings.SettingsActivity

// One class serves four suspend blocks; variant selects which one runs
class SettingsExportCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 means not yet started, and each variant accepts only its own later values;
     * any other value fails with an illegal-state error.
     */
    var label: Int = 0
    /**
     * Fixed at construction: 2 from the export constructor, 3 from the ValueBlock constructor,
     * otherwise as passed.
     */
    val variant: Int
    /**
     * The one captured input never reassigned: a FloatRef for variant 0, an ActionContext for 1,
     * the target Uri for 2 and the ValueBlock for 3.
     */
    val third: Any?
    var first: Any? = null
    var second: Any? = null
    /**
     * saved and receiver take the per-call value from create (receiver for 0 and 3, saved for 1),
     * and after starting they hold suspended locals such as the iterator, job, handle or last
     * emitted value.
     */
    var saved: Any? = null
    var receiver: Any? = null

    /**
     * Puts the activity in saved and the data source in receiver, because variant 2 of
     * invokeSuspend reads them back from those slots.
     */
    constructor(
        activity: SettingsActivity,
        dataSource: ConnectionStatus,
        state: Map<*, *>,
        payload: DispatcherType?,
        uri: Uri,
        completion: Continuation<*>?
    ) : super(2, completion) {
        variant = 2
        saved = activity
        receiver = dataSource
        first = state
        second = payload
        third = uri
    }

    /**
     * Used by create for variants 0 and 1; saved and receiver stay null until create or the first
     * step fills them.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Only the block is captured; first, second and saved are filled on the first step with the
     * tracker, channel and last value.
     */
    constructor(block: ValueBlock, completion: Continuation<*>?) : super(2, completion) {
        variant = 3
        third = block
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        when (variant) {
            // For variants 0 to 2, the first step's result is returned as is, which is either
            // COROUTINE_SUSPENDED or the finished value.
            0, 1, 2 -> return (create(p2 as Continuation<*>, p1) as SettingsExportCoroutine).invokeSuspend(kotlin.Result.success(unit))
            else -> {
                (create(p2 as Continuation<*>, p1) as SettingsExportCoroutine).invokeSuspend(kotlin.Result.success(unit))
                // For variant 3, the first step runs, but the caller always receives
                // COROUTINE_SUSPENDED.
                return COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Each call yields a new instance, so one template can be started many times while its own
     * label stays 0.
     */
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        val variant = this.variant
        val input = third
        when (variant) {
            0 -> {
                val copy = SettingsExportCoroutine(first, second, input, completion, 0)
                // value is the consumer that variant 0 feeds.
                copy.receiver = value
                return copy
            }
            1 -> {
                val copy = SettingsExportCoroutine(first, second, input, completion, 1)
                // value is the TaskScope whose context supplies the job that the runner records.
                copy.saved = value
                return copy
            }
            // Variant 2 ignores value; every input comes from the template.
            2 -> return SettingsExportCoroutine(
                saved as SettingsActivity,
                receiver as ConnectionStatus,
                first as Map<*, *>,
                second as DispatcherType?,
                input as Uri,
                completion
            )
            else -> {
                val copy = SettingsExportCoroutine(input as ValueBlock, completion)
                // value is the collector that changed values are emitted to.
                copy.receiver = value
                return copy
            }
        }
    }

    /**
     * Variant 1: at label 0 it claims the Recomposer, registers an observer, adds runningInfo to
     * the shared running set, invalidates scopes and starts the action; at label 1 it resumes
     * after the action. Failures are held in failure, so the cleanup below runs before anything is
     * rethrown.
     */
    private fun invokeRunner(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val job: Job
        val handle: ClearHandle
        var failure: Throwable? = null
        if (label == 0) {
            ResultUtils.checkResult(result)
            // This job is stored as runner.job, and cleanup compares against it.
            job = JobUtils.jobOf((saved as TaskScope).context())
            val runner = first as Recomposer
            // Checks are made in this order under the lock: a stored close cause, a state at or
            // below ShuttingDown, then an existing job; only then is the job claimed.
            synchronized(runner.lock) {
                val cause = runner.closeCause
                if (cause != null) {
                    throw cause
                }
                if ((runner.state.getValue() as Recomposer.RecomposerState).compareTo(Recomposer.RecomposerState.ShuttingDown) <= 0) {
                    throw IllegalStateException("Recomposer shut down")
                }
                if (runner.job != null) {
                    throw IllegalStateException("Recomposer already running")
                }
                runner.job = job
                if (runner.pendingTask() != null) {
                    Failures.illegalState("called outside of runRecomposeAndApplyChanges")
                }
            }

            val observer = GroupedLambda(14)
            observer.captured = first as Recomposer
            Registry.refresh(Registry.current)
            synchronized(Registry.lock) {
                Registry.listeners = ListUtils.appended(Registry.listeners, observer)
            }
            handle = ClearHandle()
            // The handle keeps the observer so that cleanup can call destroy on it.
            handle.handler = observer

            // Appends the runner's info to the shared ordered set, retrying until the swap succeeds
            val info = (first as Recomposer).runningInfo
            var before: OrderedSet
            var after: OrderedSet
            do {
                val cell = Recomposer.running
                before = cell.getValue() as OrderedSet
                val links = before.map
                if (links.containsKey(info)) {
                    after = before
                } else if (before.isEmpty()) {
                    val end = Sentinel.EMPTY
                    // Example: an empty set becomes first = last = info, with info linked to EMPTY
                    // on both sides.
                    after = OrderedSet(info, info, links.plus(info, Links(end, end)))
                } else {
                    val last = before.last
                    val lastLinks = links.get(last) as Links
                    // Example: appending C to A,B sets B's next to C and gives C previous B and
                    // next EMPTY; first stays A and last becomes C.
                    after = OrderedSet(
                        before.first,
                        info,
                        links.plus(last, Links(lastLinks.previous, info)).plus(info, Links(last, Sentinel.EMPTY))
                    )
                }
            } while (before !== after && !cell.compareAndSet(before, after))

            try {
                val current = first as Recomposer
                // The composition list is taken under the lock and then walked outside it.
                val list = synchronized(current.lock) {
                    current.compositions()
                }
                val size = list.size
                for (i1 in 0 until size) {
                    // Each slot that is a RecomposeScope with an owner is invalidated, in every
                    // tracked composition.
                    for (entry in (list[i1] as TrackedComposition).table.slots) {
                        val scopeEntry = entry as? RecomposeScope
                        if (scopeEntry != null) {
                            val owner = scopeEntry.owner
                            owner?.invalidate(scopeEntry, null)
                        }
                    }
                }
                val block = BlockLambda(second as RecomposeAction, third as ActionContext, null, 10)
                // The job and handle are parked before suspending, so that label 1 can restore
                // them for cleanup.
                saved = job
                receiver = handle
                label = 1
                if (ComposeUtilsKt.runInCoroutine(block, this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                // Any throw from invalidation or from starting the action is held until the runner
                // is released.
                failure = e
            }
        } else {
            if (label != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            handle = receiver as ClearHandle
            job = saved as Job
            try {
                // A failed action result is captured instead of thrown, so that cleanup still
                // runs.
                ResultUtils.checkResult(result)
            } catch (e: Throwable) {
                failure = e
            }
        }

        // Cleanup runs on completion and on failure, but not on suspension
        handle.destroy()
        val runner = first as Recomposer
        synchronized(runner.lock) {
            // The job is cleared only if it is still this run's, so a job set by another start is
            // left alone.
            if (runner.job === job) {
                runner.job = null
            }
            if (runner.pendingTask() != null) {
                Failures.illegalState("called outside of runRecomposeAndApplyChanges")
            }
        }
        val info = (first as Recomposer).runningInfo
        var before: OrderedSet
        var after: OrderedSet
        do {
            val cell = Recomposer.running
            before = cell.getValue() as OrderedSet
            after = before.without(info)
        } while (before !== after && !cell.compareAndSet(before, after))
        if (failure != null) {
            // The failure is rethrown only after the runner has been released.
            throw failure
        }
        return Unit
    }

    override fun invokeSuspend(outcome: kotlin.Result<Any?>): Any? {
        val result: Any? = outcome.getOrElse { ResultUtils.createFailure(it) }
        when (variant) {
            // Label 0 opens the iterator. Label 1 resumes after hasNext with its Boolean in
            // result. Label 2 resumes after finish and returns Unit once the result is checked.
            0 -> {
                val consumer = receiver as FloatConsumer?
                val suspended = COROUTINE_SUSPENDED
                var outcome = result
                val iterator: ValueIterator
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultUtils.checkResult(result)
                            return Unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = saved as ValueIterator
                    ResultUtils.checkResult(result)
                } else {
                    ResultUtils.checkResult(result)
                    iterator = (first as FloatChannel).openIterator()
                    receiver = consumer
                    saved = iterator
                    label = 1
                    // hasNext may suspend; otherwise its Boolean is used directly by the loop.
                    outcome = iterator.hasNext(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                do {
                    if (!(outcome as Boolean)) {
                        // The FinalStep and velocity are read only once the channel is exhausted,
                        // so their latest values are used.
                        val step = (second as MutableValue<*>).getValue() as FinalStep
                        val velocity = (third as Ref.FloatRef).element
                        // The consumer is dropped from receiver because nothing reads it after
                        // label 2.
                        receiver = null
                        saved = step
                        label = 2
                        if (step.finish(consumer!!, velocity, this) === suspended) {
                            // break falls through to return COROUTINE_SUSPENDED below.
                            break
                        }
                        return Unit
                    }
                    // Any Number is converted to Float; for example, an Int 3 is passed as 3.0f.
                    consumer!!.accept((iterator.next() as Number).toFloat())
                    receiver = consumer
                    saved = iterator
                    label = 1
                    outcome = iterator.hasNext(this)
                } while (outcome !== suspended)
                return suspended
            }
            1 -> return invokeRunner(result)
            // busy is reset on every path except suspension: after success, after a logged
            // Exception, and before rethrowing cancellation or any other Throwable.
            2 -> {
                val activity = saved as SettingsActivity
                val busy = activity.exportInProgress
                val suspended = COROUTINE_SUSPENDED
                val state = label
                if (state != 0 && state != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    ResultUtils.checkResult(result)
                }
                var failure: Exception? = null
                try {
                    if (state == 1) {
                        ResultUtils.checkResult(result)
                    } else {
                        // The exporter is built only at label 0; label is set to 1 first, so a
                        // resume skips straight to checking the result.
                        val task = DiagnosticsExporter(
                            activity,
                            receiver as ConnectionStatus,
                            first as Map<*, *>,
                            second as DispatcherType?,
                            third as Uri,
                            null
                        )
                        label = 1
                        if (KotlinSupport.withDispatcher(Dispatchers.IO, task, this) === suspended) {
                            return suspended
                        }
                    }
                    // The success message is shown whether the IO step finished at once or on
                    // resume.
                    activity.showMessage(2131427369)
                } catch (e: CancellationException) {
                    // Cancellation is not logged or reported; it clears busy and propagates.
                    busy.setValue(false)
                    throw e
                } catch (e: Exception) {
                    // Ordinary exceptions are kept and reported below instead of being thrown.
                    failure = e
                } catch (e: Throwable) {
                    // Errors and other non-Exception throwables clear busy and propagate.
                    busy.setValue(false)
                    throw e
                }
                if (failure != null) {
                    try {
                        activity.dependencies().logger.logError("Export diagnostic report", failure)
                        activity.showMessage(2131427367)
                    } catch (e: Throwable) {
                        // If logging or showing the message throws, busy is still cleared before
                        // rethrowing.
                        busy.setValue(false)
                        throw e
                    }
                }
                busy.setValue(false)
                return Unit
            }
            else -> {
                // Label 1 resumes after the first emit, label 2 resumes after a receive, and label
                // 3 resumes after emitting a changed value.
                val suspended = COROUTINE_SUSPENDED
                val state = label
                val collector: ValueCollector
                val reader: ReadTracker
                val channel: ValueChannel
                var last: Any? = null
                if (state != 0) {
                    if (state != 1 && state != 2 && state != 3) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On label 3, saved holds the value just emitted, so later comparisons use it
                    // as last.
                    last = saved
                    channel = second as ValueChannel
                    reader = first as ReadTracker
                    collector = receiver as ValueCollector
                } else {
                    ResultUtils.checkResult(result)
                    collector = receiver as ValueCollector
                    // The tracker gets its own snapshot observer. It is registered in the global
                    // listeners, with a handle attached so that disposal can release it.
                    reader = ReadTracker(1)
                    val snapshotObserver = SnapshotObserver(2)
                    val callback = CallbackLambda(13)
                    callback.captured = snapshotObserver
                    snapshotObserver.callback = callback
                    val observer = GroupedLambda(20)
                    observer.captured = snapshotObserver
                    Registry.refresh(Registry.current)
                    synchronized(Registry.lock) {
                        Registry.listeners = ListUtils.appended(Registry.listeners, observer)
                    }
                    val handle = ClearHandle()
                    handle.handler = observer
                    snapshotObserver.handle = handle
                    reader.manager = snapshotObserver
                    channel = ValueChannel(ChannelFactory.create(1, 6, null))
                }
                try {
                    if (state == 0) {
                        // The first read is always emitted, with no comparison.
                        last = reader.track(channel, third as ValueBlock)
                        receiver = collector
                        first = reader
                        second = channel
                        saved = last
                        label = 1
                        if (collector.emit(last, this) === suspended) {
                            return suspended
                        }
                    } else {
                        ResultUtils.checkResult(result)
                    }
                    // Label 2 means a signal has just arrived, so the receive is skipped and the
                    // value is re-read at once.
                    if (state != 2) {
                        receiver = collector
                        first = reader
                        second = channel
                        saved = last
                        label = 2
                        if (channel.receive(this) === suspended) {
                            return suspended
                        }
                    }
                    // Re-reads the value after each signal and emits it only when it changed
                    do {
                        val value = reader.track(channel, third as ValueBlock)
                        // Example: if last is 5 and the re-read gives 5, nothing is emitted and it
                        // waits again; if it gives 6, 6 is emitted.
                        if (!KotlinSupport.isEqual(value, last)) {
                            receiver = collector
                            first = reader
                            second = channel
                            saved = value
                            label = 3
                            if (collector.emit(value, this) === suspended) {
                                break
                            }
                            // last advances here only when emit finished without suspending;
                            // otherwise it is restored from saved on resume.
                            last = value
                        }
                        receiver = collector
                        first = reader
                        second = channel
                        saved = last
                        label = 2
                    } while (channel.receive(this) !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    // Any throw, cancellation included, detaches the channel, disposes the
                    // manager, clears it and rethrows.
                    val manager = reader.manager as ObserverManager?
                    manager?.detach(channel)
                    val current = reader.manager as ObserverManager?
                    if (current == null) {
                        Failures.fail("Called dispose on a manager that has been disposed of")
                    }
                    current!!.dispose()
                    reader.manager = null
                    throw e
                }
            }
        }
    }
}
