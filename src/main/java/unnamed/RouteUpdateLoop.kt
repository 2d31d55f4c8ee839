/*
 * Detects a multi-touch pan, zoom and rotate gesture and passes each step to mapController. After
 * the first down, each Main-pass pointer event gives three values: a zoom factor from the change
 * in span, a rotation from the weighted change in pointer angles around the centroid, and a pan
 * from centroid movement. These are summed until one of them exceeds the touch slop. From then on
 * each non-zero step is reported and moved changes are consumed. The loop ends when any change
 * arrives already consumed or no pointer is still pressed.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as LayoutScope
import androidx.compose.ui.input.pointer.PointerEventPass as PointerPass
import kotlin.math.PI
import kotlin.math.abs

internal suspend fun LayoutScope.routeUpdateLoop(mapController: (centroid: Offset, pan: Offset, zoom: Float, rotation: Float) -> Unit) {
    val rotationGestureThreshold = viewConfiguration.touchSlop
    var accumulatedCentroidPan = 0L
    var accumulatedZoom = 1.0f
    var accumulatedRotation = 0.0f
    // Once set, gesturePastSlop stays true for the rest of the call, so the slop check applies
    // only at the start of a gesture.
    var gesturePastSlop = false
    var lockedToPanZoom = false

    awaitFirstDown(requireUnconsumed = false)

    do {
        val event = awaitPointerEvent(PointerPass.Main)
        val cursors = event.changes
        // A change already consumed by another handler cancels the gesture: this event reports
        // nothing and the loop then exits.
        val canceled = cursors.any { p -> p.isConsumed }

        if (!canceled) {
            val currentSpan: Float = CurrentDate.centroidSize(event, true)
            val previousSpan: Float = CurrentDate.centroidSize(event, false)
            // A zero span gives a factor of 1 rather than dividing by zero; for example, span 200
            // growing to 220 gives 1.1.
            val zoomChange: Float = if (currentSpan == 0.0f || previousSpan == 0.0f) {
                1.0f
            } else {
                currentSpan / previousSpan
            }

            val rotationChange: Float = run {
                val movingCount: Int = cursors.count { p ->
                    p.pressed && p.previousPressed
                }
                // Rotation needs at least two pointers held down in both the previous and current
                // event.
                if (movingCount < 2) {
                    0.0f
                } else {
                    val currentCentroid: Long = CurrentDate.centroid(event, true)
                    val previousCentroid: Long = CurrentDate.centroid(event, false)
                    var weightedSum: Float = 0.0f
                    var totalWeight: Float = 0.0f
                    for (cursor in cursors) {
                        if (cursor.pressed && cursor.previousPressed) {
                            val cursorCurrent: Long = cursor.position.packedValue
                            val cursorPrevious: Long = cursor.previousPosition.packedValue
                            val previousOffset: Long = PackedFloats.minus(cursorPrevious, previousCentroid)
                            val currentOffset: Long = PackedFloats.minus(cursorCurrent, currentCentroid)
                            val previousAngle: Float = CurrentDate.angle(previousOffset)
                            val currentAngle: Float = CurrentDate.angle(currentOffset)
                            // Each pointer's angle change is weighted by its average distance from
                            // the centroid across both events, so pointers near the centroid,
                            // whose angles swing widely for small moves, count less.
                            val weight: Float = PackedFloats.distance(PackedFloats.plus(currentOffset, previousOffset)) / 2.0f
                            var angleDelta: Float = currentAngle - previousAngle
                            // Keeps the delta within ±180°; for example, 170° to -170° gives
                            // -340°, corrected to +20°.
                            if (angleDelta > 180f) {
                                angleDelta -= 360f
                            } else if (angleDelta < -180f) {
                                angleDelta += 360f
                            }
                            weightedSum += angleDelta * weight
                            totalWeight += weight
                        }
                    }
                    if (totalWeight == 0.0f) {
                        0.0f
                    } else {
                        weightedSum / totalWeight
                    }
                }
            }

            val panDelta: Long = run {
                val initialPosition: Long = CurrentDate.centroid(event, true)
                // Packed value with both coordinates NaN, i.e. no centroid available.
                if (PackedFloats.areEqual(initialPosition, 9205357640488583168L)) {
                    0L
                } else {
                    val previousPosition: Long = CurrentDate.centroid(event, false)
                    PackedFloats.minus(initialPosition, previousPosition)
                }
            }

            if (!gesturePastSlop) {
                // Before the slop, changes accumulate so slow gestures still register; with span
                // 200, an accumulated zoom of 1.05 gives 10 px and 3° of rotation gives about 10.5
                // px of arc.
                accumulatedZoom *= zoomChange
                accumulatedRotation += rotationChange
                accumulatedCentroidPan = PackedFloats.plus(accumulatedCentroidPan, panDelta)
                val spanValue: Float = CurrentDate.centroidSize(event, false)
                val zoomMagnitude: Float = abs(1.0f - accumulatedZoom)
                val zoomAmount: Float = spanValue * zoomMagnitude
                val rotationAmount: Float = abs(PI.toFloat() * accumulatedRotation * spanValue / 180.0f)
                val panAmount: Float = PackedFloats.distance(accumulatedCentroidPan)
                if (
                    zoomAmount > rotationGestureThreshold ||
                    rotationAmount > rotationGestureThreshold ||
                    panAmount > rotationGestureThreshold
                ) {
                    gesturePastSlop = true
                    lockedToPanZoom = false
                }
            }

            if (gesturePastSlop) {
                // Reports use the previous centroid as the pivot.
                val centroid: Long = CurrentDate.centroid(event, false)
                val effectiveRotation: Float =
                    if (lockedToPanZoom) 0.0f else rotationChange
                if (
                    effectiveRotation != 0.0f ||
                    zoomChange != 1.0f ||
                    !PackedFloats.areEqual(panDelta, 0L)
                ) {
                    mapController(
                        Offset(centroid),
                        Offset(panDelta),
                        zoomChange,
                        effectiveRotation
                    )
                }

                // Only changes whose position actually moved are consumed.
                for (cursor in cursors) {
                    val isDown: Long = ResponseUtils.positionChange(cursor, false)
                    if (!PackedFloats.areEqual(isDown, 0L)) {
                        cursor.consume()
                    }
                }
            }
        }
    } while (!canceled && cursors.any { p -> p.pressed })
}
