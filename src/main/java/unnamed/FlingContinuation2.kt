package unnamed

import android.view.VelocityTracker

class FlingContinuation2(
    val physics: FlingPhysics,
    val pageLayout: q40?,
    val cursor: e11,
    val trackers: LinkedHashMap<ly0, TrackerEntry>,
    val flingEnabled: Boolean,
    val settleEnabled: Boolean
) {

    suspend fun invoke(scope: we1) {
        // Pointer that currently drives the gesture.
        var startAnchor: ly0? = null
        // Pointer whose velocity is used when the gesture is released.
        var endAnchor: ly0? = null
        var isFlingTracking = false
        // Set after a cancellation until every pointer has been lifted.
        var pendingCancel = false
        // Position from which the touch slop is measured.
        var accumulatedOffset = 0L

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
            val event = scope.a(hy0.Initial)
            val isCancel = mv.I(event)
            val newItems: List<my0> = event.a

            if (isCancel) {
                resetTracking()
                pendingCancel = false
                continue
            }

            if (pendingCancel) {
                // Keep waiting while any pointer is still down.
                if (newItems.any { it.d }) {
                    continue
                }

                // The event on which the last pointer lifts is skipped too, and tracking restarts
                // with the next event.
                pendingCancel = false
                continue
            }

            val stretchDistance = physics.stretchDistance
            val maxTranslation = physics.maxTranslation
            // Until coordinates exist and are attached, whole events are dropped and no tracker sees
            // them.
            val transform = physics.coordinates?.takeIf { it.isAttached() } ?: continue

            val activePage = newItems.firstOrNull { it.d && !it.h }
            val pivotPage = newItems.firstOrNull { ly0.b(it.a, startAnchor) }
            val stablePage = activePage ?: (if (pivotPage != null && !pivotPage.d) {
                newItems.firstOrNull { it.d } ?: pivotPage
            } else if (pivotPage == null) {
                if (pageLayout != null) newItems.firstOrNull { it.d } else null
            } else {
                pivotPage
            }) ?: continue

            val isPressed = stablePage.d
            val activeOffset = stablePage.c
            val currentAnchor = stablePage.a

            // With no gesture running and a pageLayout present, the size comes from the page
            // lookup, and the event is dropped if the lookup fails.
            val reconciledCursor: Long = if (startAnchor == null && pageLayout != null) {
                val pageInfo = pageLayout.i(yq0.a(activeOffset)) as va0? ?: continue
                pageInfo.a
            } else {
                scope.i.B
            }

            if (startAnchor == null) {
                // Trackers created during this gesture take this value as their downTime.
                cursor.d = stablePage.b
                endAnchor = ly0.a(currentAnchor)
            }

            for (item in newItems) {
                val key = ly0.a(item.a)
                // getOrPut keeps one tracker per pointer for the whole gesture, and its first
                // downTime stays fixed.
                val tracker = trackers.getOrPut(key) {
                    val timeslot = cursor.d
                    TrackerEntry().apply {
                        downTime = timeslot
                        velocityTracker = VelocityTracker.obtain()
                    }
                }

                val isExiting = startAnchor == null && ly0.c(item.a, currentAnchor)
                // Historical samples go in as moves, in order, before the current sample.
                for (historical in item.b()) {
                    val transformed = transform.h(historical.b)
                    tracker.addMovement(2, historical.a, transformed)
                }

                // 0 = down, 1 = up, 2 = move
                val type = if (item.h && !isExiting) {
                    if (!item.d) 1 else 2
                } else 0

                val transformedItemOffset = transform.h(item.c)
                tracker.addMovement(type, item.b, transformedItemOffset)
            }

            val transformedActiveOffset = transform.h(activeOffset)
            val slopOrigin: Long

            if (startAnchor == null) {
                isFlingTracking = false

                // While locked, the origins keep their values, but the slop origin is still reset.
                if (!physics.isLocked) {
                    physics.cancelAnimations()
                    physics.size = reconciledCursor
                    // reconciledCursor holds the width in its high 32 bits and the height in its
                    // low 32 bits.
                    val width = (reconciledCursor shr 32).toInt()
                    val height = (reconciledCursor and 0xffffffffL).toInt()
                    val areaStart = width.toFloat() * height
                    val minSide = kotlin.math.min(width, height)

                    // Sides with a zero, or areas up to 38416, get 1.2, which also keeps minSide
                    // out of the division. For 400x400: ln(160000/38416)*0.35 ≈ 0.50, so maxScale
                    // ≈ 1.03 + 0.17*0.50 ≈ 1.115. For 1080x2400 the resistance caps at 1, giving
                    // 1.03.
                    physics.maxScale = if (minSide == 0 || areaStart <= 38416.0f) {
                        1.2f
                    } else {
                        val aspectRatio = (kotlin.math.max(width, height).toFloat() / minSide - 1.0f) * 0.015f
                        val resistance = kotlin.math.min(kotlin.math.ln(areaStart / 38416.0f) * 0.35f + aspectRatio, 1.0f)
                        kotlin.math.max(1.03f, 1.03f + 0.17000008f * (1.0f - resistance))
                    }

                    val resistanceCoeff = 0.05f

                    // This uses the same 0.05 coefficient and maxTranslation that rubberBand uses
                    // during the drag, so a new gesture starts from the content's current
                    // translation.
                    val clampedEdgeX = FlingPhysics.inverseRubberBand(
                        (physics.translationX.value as Number).toFloat(), resistanceCoeff, maxTranslation
                    )
                    val clampedEdgeY = FlingPhysics.inverseRubberBand(
                        (physics.translationY.value as Number).toFloat(), resistanceCoeff, maxTranslation
                    )
                    physics.translationOrigin = yq0.f(
                        transformedActiveOffset,
                        (clampedEdgeX.toRawBits().toLong() shl 32) or (clampedEdgeY.toRawBits().toLong() and 0xffffffffL)
                    )

                    val limitX = (physics.scaleX.value as Number).toFloat()
                    val limitY = (physics.scaleY.value as Number).toFloat()
                    // On a tie the X axis is stretched.
                    val isStretched = limitX >= limitY
                    val activeLimit = (if (isStretched) limitX else limitY).let { sl ->
                        val overflow = kotlin.math.min((sl - 1.0f) / (physics.maxScale - 1.0f), 1.0f)
                        FlingPhysics.inverseRubberBand(overflow * stretchDistance, 0.55f, stretchDistance)
                    }

                    val offsetX = if (isStretched) activeLimit else 0.0f
                    val offsetY = if (isStretched) 0.0f else activeLimit
                    physics.stretchOrigin = yq0.f(
                        transformedActiveOffset,
                        (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL)
                    )
                    physics.isTracking = true
                    // The flag is true if any translation or scale differs from identity.
                    physics.isTransformed = (physics.translationX.value as Number).toFloat() != 0.0f ||
                        (physics.translationY.value as Number).toFloat() != 0.0f ||
                        (physics.scaleX.value as Number).toFloat() != 1.0f ||
                        (physics.scaleY.value as Number).toFloat() != 1.0f
                }
                slopOrigin = transformedActiveOffset
            } else if (!ly0.b(currentAnchor, startAnchor)) {
                // The driving pointer changed: shift the origins so the content does not jump.
                val anchorOffset = pivotPage?.let { transform.h(it.c) }

                if (anchorOffset != null) {
                    val delta = yq0.f(transformedActiveOffset, anchorOffset)
                    slopOrigin = yq0.g(accumulatedOffset, delta)
                    physics.translationOrigin = yq0.g(physics.translationOrigin, delta)
                    physics.stretchOrigin = yq0.g(physics.stretchOrigin, delta)
                } else {
                    slopOrigin = accumulatedOffset
                }
            } else {
                slopOrigin = accumulatedOffset
            }

            // Once the slop is crossed, isFlingTracking stays true until the gesture ends, so the
            // distance is not checked again.
            if (flingEnabled && isPressed && (isFlingTracking || yq0.e(yq0.f(transformedActiveOffset, slopOrigin)) > scope.f().d())) {
                isFlingTracking = true
                for (item in newItems) {
                    if (item.d && !yq0.d(item.c, item.g)) {
                        item.a()
                    }
                }
            }

            if (activePage != null) endAnchor = ly0.a(activePage.a)
            if (newItems.isNotEmpty()) {
                // If the release pointer lifted while others stay down, the velocity comes from
                // the last pointer still down.
                if (newItems.any { ly0.b(it.a, endAnchor) && !it.d } && newItems.any { it.d }) {
                    endAnchor = newItems.lastOrNull { it.d }?.let { ly0.a(it.a) }
                }
            }

            // This is updated only after the pointer-change check, so the next event compares
            // against this one.
            startAnchor = ly0.a(currentAnchor)

            if (isPressed) {
                if (activePage == null && pivotPage != null && pivotPage.d && physics.isTracking) {
                    val bias = yq0.f(transformedActiveOffset, physics.translationOrigin)
                    val biasX = Float.fromBits((bias shr 32).toInt())
                    val biasY = Float.fromBits((bias and 0xffffffffL).toInt())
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

                    val skewBias = yq0.f(transformedActiveOffset, physics.stretchOrigin)
                    val skewBiasX = kotlin.math.abs(Float.fromBits((skewBias shr 32).toInt()))
                    val skewBiasY = kotlin.math.abs(Float.fromBits((skewBias and 0xffffffffL).toInt()))
                    // This fires when either axis reaches 5. The sum below is then positive, so
                    // the ratios never divide by zero.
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
                val velocityPacked = run {
                    // If endAnchor has no tracker, the release velocity is zero.
                    val entry = endAnchor?.let { trackers[it] } ?: return@run 0L
                    val tracker = entry.velocityTracker
                    // Units of 1 give pixels per millisecond, and a Float.MAX_VALUE cap leaves the
                    // velocity unclamped. The result is then scaled by 0.3.
                    tracker.computeCurrentVelocity(1, Float.MAX_VALUE)
                    val scalar = 0.3f
                    val vx = tracker.xVelocity * scalar
                    val vy = tracker.yVelocity * scalar
                    (vx.toRawBits().toLong() shl 32) or (vy.toRawBits().toLong() and 0xffffffffL)
                }

                // Unlike resetTracking, which releases with zero, this passes the measured
                // velocity.
                physics.release(velocityPacked)

                for (item in trackers.values) {
                    item.velocityTracker.recycle()
                }

                trackers.clear()
                startAnchor = null
                endAnchor = null
                isFlingTracking = false
            }

            // The value is carried into the next event as its slop origin.
            accumulatedOffset = slopOrigin

            if (settleEnabled) {
                val awaitFinalEvent = scope.a(hy0.Final)
                // Only a gesture still in progress is checked here, but the Final pass is awaited
                // on every event while settleEnabled is true.
                if (startAnchor != null) {
                    val items: List<my0> = awaitFinalEvent.a
                    if (items.isNotEmpty()) {
                        // A movement consumed by someone else cancels the gesture.
                        for (item in items) {
                            if (item.c() && item.d && !yq0.d(item.c, item.g)) {
                                resetTracking()
                                // This is set after the reset, so the rest of this gesture is
                                // ignored until every pointer is up.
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
