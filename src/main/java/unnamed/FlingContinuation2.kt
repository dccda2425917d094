/*
 * Runs an endless pointer-input loop that turns touches into offset and per-axis scale animations
 * on FlingPhysics, and passes a release velocity to it when the last pointer lifts. Each
 * Initial-pass event picks one driving pointer and feeds every pointer into its own
 * VelocityTracker. On a gesture's first event it captures origins, and later drag distances from
 * them drive spring animations. With settleEnabled, the Final pass of the same event is then
 * awaited, so that movement consumed by another handler cancels the gesture; events are then
 * ignored until every pointer is up.
 */
package unnamed

import android.view.VelocityTracker

/**
 * cursor.element is set to the driving pointer's uptime when a gesture starts and is read as the
 * downTime of each tracker created afterwards. trackers is keyed by pointer id; its entries are
 * recycled and the map cleared on release or cancel. flingEnabled lets a drag past touch slop
 * consume moved pointers, and settleEnabled enables the Final-pass check.
 */
class FlingContinuation2(
    val physics: FlingPhysics,
    val pageLayout: Function1<Any?, Any?>?,
    val cursor: kotlin.jvm.internal.Ref.LongRef,
    val trackers: LinkedHashMap<Long, TrackerEntry>,
    val flingEnabled: Boolean,
    val settleEnabled: Boolean
) {

    /**
     * Never returns on its own; the local variables below carry gesture state from one event to
     * the next.
     */
    suspend fun invoke(scope: WindowScope2) {
        // Pointer that currently drives the gesture.
        var startAnchor: Long? = null
        // Pointer whose velocity is used when the gesture is released.
        var endAnchor: Long? = null
        var isFlingTracking = false
        // Set after a cancellation until every pointer has been lifted.
        var pendingCancel = false
        // Position from which the touch slop is measured.
        var accumulatedOffset = 0L

        // Releases with zero velocity, then recycles each VelocityTracker before clearing the map,
        // so getOrPut obtains fresh trackers for the next gesture.
        fun resetTracking() {
            physics.release(0L)
            for (trackerEntry in trackers.values) {
                trackerEntry.velocityTracker.recycle()
            }
            trackers.clear()
            startAnchor = null
            endAnchor = null
            isFlingTracking = false
        }

        while (true) {
            val event = scope.awaitEvent(Phase.Initial)
            val isCancel = ResultUtils.isEmpty(event)
            val newItems: List<PageItem> = event.changes

            // An event that ResultUtils.isEmpty reports drops all tracking and also clears a
            // pending cancel.
            if (isCancel) {
                resetTracking()
                pendingCancel = false
                continue
            }

            if (pendingCancel) {
                // Keep waiting while any pointer is still down.
                if (newItems.any { it.pressed }) {
                    continue
                }

                // The event in which the last pointer lifts is also skipped, so the next gesture
                // begins from a fresh press.
                pendingCancel = false
                continue
            }

            val stretchDistance = physics.stretchDistance
            val maxTranslation = physics.maxTranslation
            // Until coordinates exist and are attached, whole events are dropped and no tracker sees
            // them.
            val transform = physics.coordinates?.takeIf { it.isAttached() } ?: continue

            // A pointer pressed in this event wins. Otherwise the previous driver is kept while
            // pressed, or replaced by another pressed pointer once it lifts. When startAnchor is
            // null, an already-pressed pointer is picked only if pageLayout exists. With no
            // candidate the event is skipped.
            val activePage = newItems.firstOrNull { it.pressed && !it.wasPressed }
            val pivotPage = newItems.firstOrNull { it.id == startAnchor }
            val stablePage = activePage ?: (if (pivotPage != null && !pivotPage.pressed) {
                newItems.firstOrNull { it.pressed } ?: pivotPage
            } else if (pivotPage == null) {
                if (pageLayout != null) newItems.firstOrNull { it.pressed } else null
            } else {
                pivotPage
            }) ?: continue

            val isPressed = stablePage.pressed
            val activeOffset = stablePage.position
            val currentAnchor = stablePage.id

            // Both branches yield a size packed as width in the high 32 bits and height in the low
            // 32 bits. A null result from pageLayout skips the event before any tracker is
            // touched.
            val reconciledCursor: Long = if (startAnchor == null && pageLayout != null) {
                val pageInfo = pageLayout.invoke(Offset.of(activeOffset)) as Long? ?: continue
                pageInfo
            } else {
                scope.size
            }

            // Gesture start: endAnchor begins as the driving pointer.
            if (startAnchor == null) {
                cursor.element = stablePage.uptime
                endAnchor = currentAnchor
            }

            for (item in newItems) {
                val key = item.id
                val tracker = trackers.getOrPut(key) {
                    val timeslot = cursor.element
                    TrackerEntry().apply {
                        downTime = timeslot
                        velocityTracker = VelocityTracker.obtain()
                    }
                }

                // The driving pointer of a new gesture is reported as a down even if it was
                // already pressed, so its tracker starts from this event.
                val isExiting = startAnchor == null && item.id == currentAnchor
                for (historical in item.history()) {
                    val transformed = transform.localToRoot(historical.position)
                    tracker.addMovement(2, historical.uptime, transformed)
                }

                // 0 = down, 1 = up, 2 = move
                val type = if (item.wasPressed && !isExiting) {
                    if (!item.pressed) 1 else 2
                } else 0

                val transformedItemOffset = transform.localToRoot(item.position)
                tracker.addMovement(type, item.uptime, transformedItemOffset)
            }

            val transformedActiveOffset = transform.localToRoot(activeOffset)
            val slopOrigin: Long

            if (startAnchor == null) {
                isFlingTracking = false

                // While physics.isLocked, only the slop origin is captured; sizes, origins and
                // running animations are left as they are.
                if (!physics.isLocked) {
                    physics.cancelAnimations()
                    physics.size = reconciledCursor
                    val width = (reconciledCursor shr 32).toInt()
                    val height = (reconciledCursor and 0xffffffffL).toInt()
                    val areaStart = width.toFloat() * height
                    val minSide = kotlin.math.min(width, height)

                    // maxScale falls between 1.03 and 1.2. Example: 392 x 392 gives area ratio 4,
                    // ln 4 * 0.35 = 0.485 with no aspect term, so maxScale = 1.03 + 0.17 * 0.515 =
                    // 1.1176. An area of 196 x 196 or less gives 1.2, and a very large or
                    // elongated area reaches 1.03.
                    physics.maxScale = if (minSide == 0 || areaStart <= 38416.0f) {
                        1.2f
                    } else {
                        val aspectRatio = (kotlin.math.max(width, height).toFloat() / minSide - 1.0f) * 0.015f
                        val resistance = kotlin.math.min(kotlin.math.ln(areaStart / 38416.0f) * 0.35f + aspectRatio, 1.0f)
                        kotlin.math.max(1.03f, 1.03f + 0.17000008f * (1.0f - resistance))
                    }

                    val resistanceCoeff = 0.05f

                    // The origin sits back from the touch by inverseRubberBand of the current
                    // offset, with the same coefficient 0.05 and limit that the rubberBand calls
                    // below use, so a grab can continue from the shown offset.
                    val clampedEdgeX = FlingPhysics.inverseRubberBand(
                        (physics.offsetX.value as Number).toFloat(), resistanceCoeff, maxTranslation
                    )
                    val clampedEdgeY = FlingPhysics.inverseRubberBand(
                        (physics.offsetY.value as Number).toFloat(), resistanceCoeff, maxTranslation
                    )
                    physics.translationOrigin = Offset.minus(
                        transformedActiveOffset,
                        (clampedEdgeX.toRawBits().toLong() shl 32) or (clampedEdgeY.toRawBits().toLong() and 0xffffffffL)
                    )

                    // Only the axis with the larger current scale is carried over. Example: scale
                    // 1.06 with maxScale 1.12 gives overflow 0.5, so 0.5 * stretchDistance is
                    // inverse-banded and placed on that axis alone.
                    val limitX = (physics.scaleX.value as Number).toFloat()
                    val limitY = (physics.scaleY.value as Number).toFloat()
                    val isStretched = limitX >= limitY
                    val activeLimit = (if (isStretched) limitX else limitY).let { sl ->
                        val overflow = kotlin.math.min((sl - 1.0f) / (physics.maxScale - 1.0f), 1.0f)
                        FlingPhysics.inverseRubberBand(overflow * stretchDistance, 0.55f, stretchDistance)
                    }

                    val offsetX = if (isStretched) activeLimit else 0.0f
                    val offsetY = if (isStretched) 0.0f else activeLimit
                    physics.stretchOrigin = Offset.minus(
                        transformedActiveOffset,
                        (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)
                    )
                    physics.isTracking = true
                    physics.isTransformed = (physics.offsetX.value as Number).toFloat() != 0.0f ||
                        (physics.offsetY.value as Number).toFloat() != 0.0f ||
                        (physics.scaleX.value as Number).toFloat() != 1.0f ||
                        (physics.scaleY.value as Number).toFloat() != 1.0f
                }
                slopOrigin = transformedActiveOffset
            } else if (currentAnchor != startAnchor) {
                // The driving pointer changed: shift the origins so the content does not jump.
                val anchorOffset = pivotPage?.let { transform.localToRoot(it.position) }

                // If the previous driver is absent from this event, no delta is known and the
                // origins stay put.
                if (anchorOffset != null) {
                    val delta = Offset.minus(transformedActiveOffset, anchorOffset)
                    slopOrigin = Offset.plus(accumulatedOffset, delta)
                    physics.translationOrigin = Offset.plus(physics.translationOrigin, delta)
                    physics.stretchOrigin = Offset.plus(physics.stretchOrigin, delta)
                } else {
                    slopOrigin = accumulatedOffset
                }
            } else {
                slopOrigin = accumulatedOffset
            }

            // Once the driver moves more than touchSlop from slopOrigin, isFlingTracking stays
            // true until release. Every pressed pointer that moved is then consumed, which also
            // skips the Final-pass cancel check.
            if (flingEnabled && isPressed && (isFlingTracking || Offset.getDistance(Offset.minus(transformedActiveOffset, slopOrigin)) > scope.touchSlop)) {
                isFlingTracking = true
                for (item in newItems) {
                    if (item.pressed && !Offset.equalsPacked(item.position, item.previousPosition)) {
                        item.consume()
                    }
                }
            }

            // A newly pressed pointer takes over velocity sampling. If that pointer lifts while
            // others stay down, the last pressed pointer in the event takes over.
            if (activePage != null) endAnchor = activePage.id
            if (newItems.isNotEmpty()) {
                if (newItems.any { it.id == endAnchor && !it.pressed } && newItems.any { it.pressed }) {
                    endAnchor = newItems.lastOrNull { it.pressed }?.id
                }
            }

            startAnchor = currentAnchor

            if (isPressed) {
                // Nothing animates on the event that starts a gesture, on a new press or on a
                // driver change; only moves of the same driver after isTracking was set reach
                // here.
                if (activePage == null && pivotPage != null && pivotPage.pressed && physics.isTracking) {
                    val bias = Offset.minus(transformedActiveOffset, physics.translationOrigin)
                    val biasX = Float.fromBits((bias shr 32).toInt())
                    val biasY = Float.fromBits((bias and 0xffffffffL).toInt())
                    // A 5-pixel dead zone on both axes: translation animates once either axis
                    // reaches 5.
                    if (kotlin.math.abs(biasX) >= 5.0f || kotlin.math.abs(biasY) >= 5.0f) {
                        physics.isTransformed = true
                        val frequency = 0.15f
                        physics.translationXAnimation.animateSpring(
                            FlingPhysics.rubberBand(biasX, 0.05f, maxTranslation),
                            frequency,
                            frequency
                        )

                        val frequency2 = 0.15f
                        physics.translationYAnimation.animateSpring(
                            FlingPhysics.rubberBand(biasY, 0.05f, maxTranslation),
                            frequency2,
                            frequency2
                        )
                    }

                    val skewBias = Offset.minus(transformedActiveOffset, physics.stretchOrigin)
                    val skewBiasX = kotlin.math.abs(Float.fromBits((skewBias shr 32).toInt()))
                    val skewBiasY = kotlin.math.abs(Float.fromBits((skewBias and 0xffffffffL).toInt()))
                    // At least one axis is 5 or more here, so totalSkew is positive and the ratios
                    // below never divide by zero.
                    if (!(skewBiasX < 5.0f) || !(skewBiasY < 5.0f)) {
                        physics.isTransformed = true
                        val scaleX = (physics.maxScale - 1.0f) * FlingPhysics.rubberBand(skewBiasX, 0.55f, stretchDistance) / stretchDistance + 1.0f
                        val scaleY = (physics.maxScale - 1.0f) * FlingPhysics.rubberBand(skewBiasY, 0.55f, stretchDistance) / stretchDistance + 1.0f

                        val totalSkew = skewBiasX + skewBiasY
                        val skewRatioX = skewBiasX / totalSkew
                        val skewRatioY = skewBiasY / totalSkew

                        // Stretching along one axis squeezes the other one.
                        val dominantScaleX = when {
                            skewBiasY == 0.0f -> scaleX
                            skewBiasX == 0.0f -> 1.0f / scaleY
                            else -> kotlin.math.exp(kotlin.math.ln(1.0f / scaleY) * skewRatioY + kotlin.math.ln(scaleX) * skewRatioX)
                        }

                        val dominantScaleY = when {
                            skewBiasY == 0.0f -> 1.0f / scaleX
                            skewBiasX == 0.0f -> scaleY
                            else -> kotlin.math.exp(skewRatioX * kotlin.math.ln(1.0f / scaleX) + kotlin.math.ln(scaleY) * skewRatioY)
                        }

                        val skewFrequency = 0.15f
                        physics.scaleXAnimation.animateSpring(
                            dominantScaleX,
                            skewFrequency,
                            skewFrequency
                        )

                        val skewFrequency2 = 0.15f
                        physics.scaleYAnimation.animateSpring(
                            dominantScaleY,
                            skewFrequency2,
                            skewFrequency2
                        )
                    }
                }

            } else {
                // Release is reached only when no pointer in the event is pressed. Velocity comes
                // from the endAnchor tracker in pixels per millisecond, with no upper limit,
                // scaled by 0.3 and packed like an offset. With no such tracker it is 0.
                val velocityPacked = run {
                    val entry = endAnchor?.let { trackers[it] } ?: return@run 0L
                    val tracker = entry.velocityTracker
                    tracker.computeCurrentVelocity(1, Float.MAX_VALUE)
                    val scalar = 0.3f
                    val vx = tracker.xVelocity * scalar
                    val vy = tracker.yVelocity * scalar
                    (vx.toRawBits().toLong() shl 32) or (vy.toRawBits().toLong() and 0xffffffffL)
                }

                // Unlike resetTracking, a release passes the measured velocity; both then clear
                // trackers and anchors in the same way.
                physics.release(velocityPacked)

                for (item in trackers.values) {
                    item.velocityTracker.recycle()
                }

                trackers.clear()
                startAnchor = null
                endAnchor = null
                isFlingTracking = false
            }

            // Carries the slop origin into the next event, so a driver change shifts it instead of
            // resetting it.
            accumulatedOffset = slopOrigin

            if (settleEnabled) {
                // Suspends on the Final pass of the same event before the next Initial pass is
                // awaited.
                val awaitFinalEvent = scope.awaitEvent(Phase.Final)
                // Only a gesture still in progress that this handler has not taken over is checked
                // here, but the Final pass is awaited on every event while settleEnabled is true.
                if (startAnchor != null && !isFlingTracking) {
                    val items: List<PageItem> = awaitFinalEvent.changes
                    if (items.isNotEmpty()) {
                        // A movement consumed by someone else cancels the gesture.
                        for (item in items) {
                            if (item.isConsumed() && item.pressed && !Offset.equalsPacked(item.position, item.previousPosition)) {
                                resetTracking()
                                pendingCancel = true
                                break
                            }
                        }
                    }
                }
            }
        }
    }
}
