/*
 * Hand-written coroutine body that serves as three two-argument suspend lambdas, chosen by
 * switchId. invoke builds a fresh copy through create and runs that copy's invokeSuspend. label
 * holds the state: 0 starts the work, 1 finishes after the awaited call suspended, and any other
 * value reports a resume without a start. Cases 0 and 1 differ only in which axis fields and
 * ScrollDelegate2 codes they use. Case 2 reads a scroll action from the node's config and returns
 * the y half of its result.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

// Cases 0 and 1 animate the two axes of a FlingController, case 2 scrolls a CaptureScroller
@Suppress("UNCHECKED_CAST")
class SuspendLambdaTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Set to 1 just before the awaited call, so a resume enters the finishing branch instead of
     * starting the work again.
     */
    @JvmField
    var label = 0

    @JvmField
    val switchId: Int

    @JvmField
    val receiver: Any

    /**
     * For cases 0 and 1 this is the fling target; for case 2 it is the scroll amount, filled in by
     * create from the invoke argument.
     */
    @JvmField
    var arg = 0f

    constructor(
        controller: FlingController,
        arg: Float,
        continuation: Continuation<Any?>?,
        switchId: Int
    ) : super(2, continuation) {
        // arg comes from the caller, so copies made by create keep the same target.
        this.switchId = switchId
        this.receiver = controller
        this.arg = arg
    }

    /**
     * arg stays 0 here; create sets it from the value passed to invoke.
     */
    constructor(scroller: CaptureScroller, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.switchId = 2
        this.receiver = scroller
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (switchId) {
            0 -> {
                // The scope is only passed on to create, which ignores the value for cases 0 and
                // 1.
                val scope = p1 as TaskScope
                (create(p2 as Continuation<*>, scope) as SuspendLambdaTask).invokeSuspend(kotlin.Result.success(unit))
            }
            1 -> {
                val scope = p1 as TaskScope
                (create(p2 as Continuation<*>, scope) as SuspendLambdaTask).invokeSuspend(kotlin.Result.success(unit))
            }
            else -> {
                // p1 must be a Number; for example, 24 becomes arg 24.0f on the fresh copy.
                val value = (p1 as Number).toFloat()
                (create(p2 as Continuation<*>, value) as SuspendLambdaTask).invokeSuspend(kotlin.Result.success(unit))
            }
        }
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        return when (switchId) {
            0 -> SuspendLambdaTask(receiver as FlingController, arg, completion as Continuation<Any?>, 0)
            1 -> SuspendLambdaTask(receiver as FlingController, arg, completion as Continuation<Any?>, 1)
            else -> {
                val task = SuspendLambdaTask(receiver as CaptureScroller, completion as Continuation<Any?>)
                task.arg = (value as Number).toFloat()
                task
            }
        }
    }

    override fun invokeSuspend(outcome: kotlin.Result<Any?>): Any? {
        // A failed Result is turned into the form that throwOnFailure rethrows.
        val result: Any? = outcome.getOrElse { ResultUtils.createFailure(it) }
        var outcome: Any? = Unit
        when (switchId) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                // On resume after runFling suspended, a failure is rethrown; otherwise the case
                // ends with Unit.
                if (label != 0) {
                    if (label == 1) {
                        MathHelper.throwOnFailure(result)
                    } else {
                        Preconditions.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    MathHelper.throwOnFailure(result)
                    val controller = receiver as FlingController
                    val animatable = controller.animatableX
                    val offset = controller.offsetX
                    val target = arg
                    val onUpdate = ScrollDelegate2(2)
                    onUpdate.controller = controller
                    val onEnd = ScrollDelegate2(0)
                    onEnd.controller = controller
                    label = 1
                    // This object is the continuation, so when runFling suspends the caller gets
                    // COROUTINE_SUSPENDED, and a later resume re-enters with label 1.
                    if (SuspendOps.runFling(animatable, offset, target, onUpdate, onEnd, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        MathHelper.throwOnFailure(result)
                    } else {
                        Preconditions.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    MathHelper.throwOnFailure(result)
                    val controller = receiver as FlingController
                    // Same steps as case 0, but on animatableY and offsetY with delegate codes 3
                    // and 1.
                    val animatable = controller.animatableY
                    val offset = controller.offsetY
                    val target = arg
                    val onUpdate = ScrollDelegate2(3)
                    onUpdate.controller = controller
                    val onEnd = ScrollDelegate2(1)
                    onEnd.controller = controller
                    label = 1
                    if (SuspendOps.runFling(animatable, offset, target, onUpdate, onEnd, this) == suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val node = (receiver as CaptureScroller).node
                val suspended = COROUTINE_SUSPENDED
                // On resume, current holds the delegate's result, which the final line reads.
                var current = result
                if (label != 0) {
                    if (label != 1) {
                        Preconditions.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    MathHelper.throwOnFailure(current)
                } else {
                    MathHelper.throwOnFailure(current)
                    val scrollPos = arg
                    val config = node.config
                    val key = ActionKeys.scrollAction
                    var found: Any? = null
                    // If the scrollAction entry is missing, the code below throws an
                    // IllegalStateException.
                    val stored = config.entries.get(key)
                    if (stored != null) {
                        found = stored
                    }
                    val delegate = found as Function2<Any?, Any?, Any?>?
                        ?: throw Exceptions.illegalState("Required value was null.")
                    node.config.require(PropertyKeys.scrollRange)
                    // Packs (0, scrollPos) into one long: x in the high 32 bits, y in the low 32 bits
                    val f = Offset.of(
                        (0.0f.toRawBits().toLong() shl 32) or (scrollPos.toRawBits().toLong() and 0xffffffffL)
                    )
                    // For scrollPos 12.5 the offset is (0, 12.5); label becomes 1 before the call
                    // so that a resume skips this setup.
                    label = 1
                    current = delegate.invoke(f, this)
                    // If the delegate suspends, COROUTINE_SUSPENDED is passed up and the value
                    // arrives later through resume.
                    if (current == suspended) return suspended
                }
                // Only the y half of the returned Offset is kept; for example, an Offset of (0, 8)
                // yields 8.0f.
                return Float.fromBits(((current as Offset).packedValue and 0xffffffffL).toInt())
            }
        }
    }
}
