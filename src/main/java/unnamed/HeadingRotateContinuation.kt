package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.geometry.Offset
import kotlin.math.atan2
import kotlinx.coroutines.CoroutineScope

/**
 * Drag step for [tracker]: kind 0 adds [turn] to the drag position and turns toward it,
 * any other kind hands [turn] to the settle animation.
 */
class HeadingRotateContinuation(
    private val tracker: FeatureEngine,
    private val turn: Offset,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val center = tracker.center
                // The drag position accumulates, so the angle follows the running total and not
                // just this step's delta.
                tracker.dragX += turn.x
                tracker.dragY += turn.y
                val rotation = tracker.rotation
                val dy = tracker.dragY - center.value.y
                val dx = tracker.dragX - center.value.x
                // Angle around the center, shifted by a quarter turn and wrapped into [0, 2π).
                var angle = atan2(dy, dx) - 1.5707964f
                // Example: a point straight right of the center gives -π/2 - π/2 = -π, which wraps
                // to π. A point at +y gives 0.
                if (angle < 0f) angle += 6.2831855f
                val spec = tracker.spec
                // Marked unsettled before the animation starts, at user-input priority.
                rotation.settled.value = false
                rotation.mutex.mutate(MutatePriority.UserInput) {
                    rotation.animateTo(angle, false, spec)
                }
                // Runs only after animateTo returns.
                applyDragRotation(
                    tracker.rotation,
                    tracker.dragX,
                    tracker.dragY,
                    tracker.gestureScale(),
                    center.value
                )
            }
            else -> settleRotation(
                tracker.rotation,
                turn.x,
                turn.y,
                tracker.gestureScale(),
                tracker.snapping,
                tracker.center.value,
                tracker.spec
            )
        }
    }
}
