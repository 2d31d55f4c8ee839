package unnamed

import androidx.compose.animation.core.AnimationVector1D
import kotlin.math.roundToLong

/**
 * One frame of AnimatedFloat.animateToZero: moves the value along its spec towards zero by the
 * frame time divided by the motion scale (a zero scale jumps to the spec's end) and hands the
 * change to sink.
 */
class ScaledFrameStep(
    val animation: AnimatedFloat,
    val scale: Float,
    val sink: (Float) -> Unit,
) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {
        val state = animation
        if (state.lastTime == Long.MIN_VALUE) state.lastTime = frameTime
        val current = AnimationVector1D(state.value)
        val playTime = if (scale == 0.0f) {
            state.animationState.getDurationNanos(current, AnimatedFloat.ZERO_VALUE, state.velocityVector)
        } else {
            ((frameTime - state.lastTime) / scale).roundToLong()
        }
        val next = state.animationState.getValueFromNanos(playTime, current, AnimatedFloat.ZERO_VALUE, state.velocityVector).value
        state.velocityVector = state.animationState.getVelocityFromNanos(playTime, current, AnimatedFloat.ZERO_VALUE, state.velocityVector)
        state.lastTime = frameTime
        val delta = state.value - next
        state.value = next
        sink(delta)
    }
}
