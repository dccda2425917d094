/*
 * Keeps a two-axis overscroll offset that nested scrolls and flings can stretch and release. For
 * each axis, velocityX/velocityY hold a raw accumulated amount clamped to ±maxOffset.
 * scrollX/scrollY map that amount through an easing curve to offsetX/offsetY, and setOffset
 * reports rounded changes through onOffsetChanged. onNestedFling splits each scroll delta between
 * undoing existing overscroll, the supplied offsetFunction and new overscroll, while runFling
 * hands velocities to per-axis jobs on coroutineScope and to the given FlingAnimation. Both end in
 * updateFlingState, which mirrors isFlinging into a ProgressSource.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sign

class FlingController : NestedFlingHandler {

    /**
     * Last rint(offsetX) that was reported through onOffsetChanged.
     */
    @JvmField var offsetXRounded: Float = 0f
    @JvmField var offsetX: Float = 0f
    @JvmField var offsetYRounded: Float = 0f
    @JvmField var offsetY: Float = 0f
    @JvmField var onOffsetChanged: OffsetCallback? = null
    /**
     * Raw, un-eased overscroll accumulated by scrollX and kept within ±maxOffsetX. offsetX is
     * derived from it, not the reverse.
     */
    @JvmField var velocityX: Float = 0f
    @JvmField var velocityY: Float = 0f
    @JvmField var maxOffsetY: Float = 0f
    /**
     * Zero turns scrollX into a no-op.
     */
    @JvmField var maxOffsetX: Float = 0f
    @JvmField var animatableX: AnimationRunner? = null
    @JvmField var animatableY: AnimationRunner? = null
    /**
     * Running animation job for each axis. runFling and mode-1 nested scrolls cancel them.
     */
    @JvmField var flingAnimationX: Job? = null
    @JvmField var flingAnimationY: Job? = null
    @JvmField var coroutineScope: CoroutineLauncher? = null
    @JvmField var onStartCallback: OffsetCallback? = null
    @JvmField var onFlingStateChanged: OffsetCallback? = null
    @JvmField var dispatcher: TimeSource? = null

    override fun getDispatcher(): TimeSource {
        // Throws NullPointerException if dispatcher was never assigned.
        return this.dispatcher!!
    }

    override fun isFlinging(): Boolean {
        // Offsets within one pixel count as settled, the same threshold used by animateOffset and
        // applyOverscroll.
        return abs(this.offsetX) > 1.0f || abs(this.offsetY) > 1.0f
    }

    override fun onNestedFling(
        packed: Long,
        mode: Int,
        offsetFunction: OffsetFunction
    ): Long {
        // Mode 1 first lets the delta shrink existing overscroll, then offers the rest to
        // offsetFunction, then turns the difference into new overscroll. Other modes go straight
        // to offsetFunction.
        if (mode == 1) {
            val startCb = this.onStartCallback
            startCb?.call()

            // Cancelling an animation midway leaves velocityY out of step with offsetY, so
            // velocityY is rebuilt from the offset before the job is cancelled.
            this.flingAnimationY?.let { job ->
                if (job.isActive) {
                    val decay = ReflectUtils.computeDecay(this.offsetY, this.maxOffsetY)
                    this.velocityY = this.offsetY.sign * decay
                }
            }
            this.flingAnimationY?.cancel(null)
            this.flingAnimationX?.let { job ->
                if (job.isActive) {
                    val decay = ReflectUtils.computeDecay(this.offsetX, this.maxOffsetX)
                    this.velocityX = this.offsetX.sign * decay
                }
            }
            this.flingAnimationX?.cancel(null)
            // The low 32 bits of packed act on the Y axis and the high 32 bits on the X axis.
            val packedVX = packed.toInt()
            val vx = java.lang.Float.intBitsToFloat(packedVX)
            var overY = 0.0f
            var moved = vx
            if (abs(this.offsetY) > 1.0f && vx != 0.0f) {
                // Only a delta against the overscroll direction is absorbed here. Example:
                // velocityY 30 and vx -50 give |30| <= 50, so t = -30, the overscroll is cleared,
                // and moved = -50 - (-30) = -20 goes on to offsetFunction. With vx -10 instead,
                // scrollY(-10) takes it all and moved = 0. overY records t.
                if (vx.sign != this.velocityY.sign) {
                    val t = if (abs(this.velocityY) <= abs(vx)) -this.velocityY else vx
                    if (abs(this.velocityY) <= abs(vx)) {
                        this.setOffsetY(0.0f)
                        this.velocityY = 0.0f
                        moved = vx - t
                    } else {
                        this.scrollY(t)
                        moved = 0.0f
                    }
                    overY = t
                }
            }
            val packedVY = (packed shr 32).toInt()
            var vy = java.lang.Float.intBitsToFloat(packedVY)
            var overX = 0.0f
            if (abs(this.offsetX) > 1.0f && vy != 0.0f) {
                if (vy.sign != this.velocityX.sign) {
                    val t = if (abs(this.velocityX) <= abs(vy)) -this.velocityX else vy
                    if (abs(this.velocityX) <= abs(vy)) {
                        this.setOffsetX(0.0f)
                        this.velocityX = 0.0f
                        vy -= t
                    } else {
                        this.scrollX(t)
                        vy = 0.0f
                    }
                    overX = t
                }
            }
            val hi = java.lang.Float.floatToRawIntBits(vy).toLong()
            val lo = java.lang.Float.floatToRawIntBits(moved).toLong()
            // Repacked with the X-axis remainder high and the Y-axis remainder low, matching the
            // layout of packed.
            val packedForOffsetFn = (hi shl 32) or (lo and 0xFFFFFFFFL)
            val offsetResult = offsetFunction.transform(Offset.of(packedForOffsetFn)) as Offset
            val remaining = offsetResult.packedValue
            // delta is what went in minus what offsetFunction returned. Its halves are added as
            // overscroll through scrollY and scrollX, while the returned halves go through
            // applyOverscroll.
            val delta = Offset.minus(packedForOffsetFn, remaining)
            val rem32 = remaining.toInt()
            val remX = java.lang.Float.intBitsToFloat(rem32)
            this.applyOverscrollY(remX)
            val rem32y = (remaining shr 32).toInt()
            val remY = java.lang.Float.intBitsToFloat(rem32y)
            this.applyOverscrollX(remY)
            val deltax32 = delta.toInt()
            val defX = java.lang.Float.intBitsToFloat(deltax32)
            if (defX != 0.0f) {
                this.scrollY(defX)
            }
            val deltax16y = (delta shr 32).toInt()
            val defY = java.lang.Float.intBitsToFloat(deltax16y)
            if (defY != 0.0f) {
                this.scrollX(defY)
            }
            this.updateFlingState()
            // For each axis, the result adds the part absorbed before offsetFunction (overY or
            // overX), the returned part and delta's part.
            return ((java.lang.Float.floatToRawIntBits(
                remY + overX + (if (defY == 0.0f) 0.0f else defY)
            ).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(remX + overY + (if (defX != 0.0f) defX else 0.0f)).toLong() and 0xFFFFFFFFL))
        }
        val overflowFunction = offsetFunction.transform(Offset.of(packed)) as Offset
        val leftover = overflowFunction.packedValue
        // An axis with an active animation is left to that animation instead of being pulled back
        // here.
        if (this.flingAnimationY?.isActive != true) {
            this.applyOverscrollY(java.lang.Float.intBitsToFloat((leftover and 0xFFFFFFFFL).toInt()))
        }
        if (this.flingAnimationX?.isActive != true) {
            this.applyOverscrollX(java.lang.Float.intBitsToFloat((leftover shr 32).toInt()))
        }
        this.updateFlingState()
        return leftover
    }

    override suspend fun runFling(
        initialVelocity: Long,
        flingAnimation: FlingAnimation
    ): Unit {
        val isXFlinging = abs(offsetX) > 1.0f
        val isYFlinging = abs(offsetY) > 1.0f
        onStartCallback?.call()

        flingAnimationY?.cancel(null)
        flingAnimationX?.cancel(null)
        var finalVelocity = initialVelocity
        // If the fling points the same way as the overscroll, animateOffsetY takes the whole Y
        // component. If it points against it, only the velocity divided by 2.13333 is passed on,
        // so -2133.33 becomes -1000.
        if (isYFlinging && FloatUtils.y(initialVelocity) != 0.0f) {
            if (FloatUtils.y(initialVelocity).sign == this.offsetY.sign) {
                this.animateOffsetY(FloatUtils.y(initialVelocity))
                finalVelocity = ViewTreeUtils.packFloats(FloatUtils.x(initialVelocity), 0.0f)
            } else {
                this.animateOffsetY(FloatUtils.y(initialVelocity))
                finalVelocity = ViewTreeUtils.packFloats(
                    FloatUtils.x(initialVelocity),
                    FloatUtils.y(initialVelocity) / 2.13333f
                )
            }
        }

        // Y is read from finalVelocity so that the Y adjustment above is kept.
        if (isXFlinging && FloatUtils.x(initialVelocity) != 0.0f) {
            if (FloatUtils.x(initialVelocity).sign == this.offsetX.sign) {
                this.animateOffsetX(FloatUtils.x(initialVelocity))
                finalVelocity = ViewTreeUtils.packFloats(0.0f, FloatUtils.y(finalVelocity))
            } else {
                this.animateOffsetX(FloatUtils.x(initialVelocity))
                finalVelocity = ViewTreeUtils.packFloats(
                    FloatUtils.x(initialVelocity) / 2.13333f,
                    FloatUtils.y(finalVelocity)
                )
            }
        }
        val velocity = PackedVelocity.box(finalVelocity)
        val y51Result = flingAnimation.animate(velocity)
        // The difference between what went to flingAnimation and what it returned is fed back to
        // both axes, divided by 1.53333, so 1533.33 becomes 1000.
        val consumedAmount = Offset.minus(finalVelocity, (y51Result as PackedVelocity).packedValue)
        this.animateOffsetY(FloatUtils.y(consumedAmount) / 1.53333f)
        this.animateOffsetX(FloatUtils.x(consumedAmount) / 1.53333f)
        this.updateFlingState()
        return Unit
    }

    fun scrollX(scrollDelta: Float) {
        if (scrollDelta == 0.0f) return
        if (this.maxOffsetX == 0.0f) return
        // velocityX accumulates the delta within ±maxOffsetX. With p = |velocityX|/maxOffsetX, p -
        // p² + p³/3 times maxOffsetX becomes offsetX with velocityX's sign. The slope (1-p)² falls
        // to zero at the bound, so offsetX never exceeds maxOffsetX/3. Example: maxOffsetX 300 and
        // velocityX 150 give p = 0.5, then 0.5 - 0.25 + 0.0417 = 0.2917, so offsetX is 87.5.
        this.velocityX = ResultUtils.clamp(this.velocityX + scrollDelta, -this.maxOffsetX, this.maxOffsetX)
        val normalizedPosition = min(abs(this.velocityX) / this.maxOffsetX, 1f)
        // Cubic ease-out of the accumulated overscroll
        val easedProgress = max(0.0f, min(normalizedPosition, 1f)).toDouble()
        val easedValue = easedProgress - easedProgress.pow(2.0) + easedProgress.pow(3.0) / 3.0
        val scaledOffset = easedValue * this.maxOffsetX
        val signedOffset = this.velocityX.sign * scaledOffset.toFloat()
        this.setOffsetX(signedOffset)
    }

    fun scrollY(scrollDelta: Float) {
        if (scrollDelta == 0.0f) return
        if (this.maxOffsetY == 0.0f) return
        // Same curve as scrollX, using velocityY, maxOffsetY and offsetY.
        this.velocityY = ResultUtils.clamp(this.velocityY + scrollDelta, -this.maxOffsetY, this.maxOffsetY)
        val normalizedPosition = min(abs(this.velocityY) / this.maxOffsetY, 1f)
        // Cubic ease-out of the accumulated overscroll
        val easedProgress = max(0.0f, min(normalizedPosition, 1f)).toDouble()
        val easedValue = easedProgress - easedProgress.pow(2.0) + easedProgress.pow(3.0) / 3.0
        val scaledOffset = easedValue * this.maxOffsetY
        val signedOffset = this.velocityY.sign * scaledOffset.toFloat()
        this.setOffsetY(signedOffset)
    }

    fun setOffsetX(value: Float) {
        // offsetX always takes the exact value, but onOffsetChanged fires only when the rounded
        // value changes. Going from 10.3 to 10.4 stays at 10 and is silent, while 10.4 to 10.6
        // moves to 11 and calls back. Math.rint rounds halves to even, so 10.5 counts as 10.
        if (this.offsetX != value) {
            this.offsetX = value
            val roundedValue = Math.rint(value.toDouble()).toFloat()
            if (roundedValue != this.offsetXRounded) {
                this.offsetXRounded = roundedValue
                this.onOffsetChanged?.call()
            }
        }
    }

    fun setOffsetY(value: Float) {
        // Same rounding rule as setOffsetX, for the Y axis.
        if (this.offsetY != value) {
            this.offsetY = value
            val roundedValue = Math.rint(value.toDouble())
            val floatValue = roundedValue.toFloat()
            if (floatValue != this.offsetYRounded) {
                this.offsetYRounded = floatValue
                this.onOffsetChanged?.call()
            }
        }
    }

    fun animateOffsetX(flingAmount: Float) {
        // With the offset within one pixel and no fling amount, the axis snaps to rest without
        // launching a job. Otherwise the previous job is cancelled and a SuspendLambdaTask tagged
        // 0 is launched. If coroutineScope is null, the field becomes null.
        if (abs(this.offsetX) <= 1.0f && flingAmount == 0.0f) {
            this.setOffsetX(0.0f)
            this.velocityX = 0.0f
        } else {
            this.flingAnimationX?.cancel(null)
            this.flingAnimationX = this.coroutineScope?.launch(SuspendLambdaTask(this, flingAmount, null, 0)) as Job?
        }
    }

    fun animateOffsetY(flingAmount: Float) {
        // Y counterpart of animateOffsetX, launching with tag 1.
        if (abs(this.offsetY) <= 1.0f && flingAmount == 0.0f) {
            this.setOffsetY(0.0f)
            this.velocityY = 0.0f
        } else {
            this.flingAnimationY?.cancel(null)
            this.flingAnimationY = this.coroutineScope?.launch(SuspendLambdaTask(this, flingAmount, null, 1)) as Job?
        }
    }

    fun applyOverscrollX(flingAmount: Float) {
        // Pulls overscroll back by an amount moving the same way as velocityX, first rebuilding
        // velocityX from offsetX through computeDecay if it is 0. Example: velocityX 40 and
        // flingAmount 10 call scrollX(-10), leaving 30, while flingAmount 50 clears the axis.
        if (abs(this.offsetX) <= 1.0f || flingAmount == 0.0f) return

        if (this.velocityX == 0.0f) {
            val decay = ReflectUtils.computeDecay(this.offsetX, this.maxOffsetX);
            velocityX = this.offsetX.sign * decay;
        }

        if (flingAmount.sign == this.velocityX.sign) {
            if (abs(this.velocityX) <= abs(flingAmount)) {
                this.setOffsetX(0.0f);
                this.velocityX = 0.0f;
            } else {
                this.scrollX(-flingAmount);
            }
        }
    }

    fun applyOverscrollY(flingAmount: Float) {
        // Y counterpart of applyOverscrollX.
        if (abs(this.offsetY) <= 1.0f || flingAmount == 0.0f) return

        if (this.velocityY == 0.0f) {
            val decay = ReflectUtils.computeDecay(this.offsetY, this.maxOffsetY);
            velocityY = this.offsetY.sign * decay;
        }

        if (flingAmount.sign == this.velocityY.sign) {
            if (abs(this.velocityY) <= abs(flingAmount)) {
                this.setOffsetY(0.0f);
                this.velocityY = 0.0f;
            } else {
                this.scrollY(-flingAmount);
            }
        }
    }

    fun updateFlingState() {
        val callback = this.onFlingStateChanged
        if (callback == null) return

        // A null callback or a null ProgressSource skips the update. inProgress is written only
        // when it differs from isFlinging.
        val state = callback.call() as ProgressSource?
        if (state == null) return

        val newState = this.isFlinging()
        val currentState = state.inProgress.value as Boolean
        if (currentState != newState) {
            state.inProgress.value = newState
        }
    }
}
