/*
 * Moves a float value toward zero one frame at a time on the coroutine's frame clock: each frame
 * is handed to ScaledFrameStep with the sink and the motion-duration scale, and `afterFrame` runs
 * after every frame. A final FrameBlock frame is sent if the value is not yet exactly zero. The
 * timing, velocity and running state are reset however the loop ends.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D as FloatHolder
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.coroutineContext
import kotlin.math.absoluteValue

class AnimatedFloat(rawSource: AnimationSpec<Float>) {

    /**
     * The spec is vectorized once per instance so that every frame step can reuse it.
     */
    val animationState = rawSource.vectorize(Float.VectorConverter)
    var value = 0f
    var velocityVector = ZERO_VALUE
    var lastTime = Long.MIN_VALUE
    var running = false

    suspend fun animateToZero(sink: (Float) -> Unit, afterFrame: () -> Unit) {
        // Overlapping runs would share `value`, `velocityVector` and `lastTime`, so a second call
        // is reported through Check.fail.
        if (running) {
            Check.fail("animateToZero called while previous animation is running")
        }
        // Falls back to 1.0 when the context carries no MotionDurationScale.
        val density = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1.0f
        running = true
        try {
            // one frame per step until the value is within 0.01 of zero; a zero scale takes a single step
            while (value.absoluteValue >= 0.01f) {
                FrameClocks.of(coroutineContext).awaitFrame(ScaledFrameStep(this, density, sink))
                afterFrame()
                if (density == 0.0f) break
            }
            // Runs when the loop ends with a value below 0.01 that is not exactly zero, and also
            // after a zero-scale break.
            if (value.absoluteValue != 0.0f) {
                FrameClocks.of(coroutineContext).awaitFrame(FrameBlock(this, sink, 5))
                afterFrame()
            }
        } finally {
            // Runs on cancellation as well, so the next call starts from the same values the
            // fields were declared with.
            lastTime = Long.MIN_VALUE
            velocityVector = ZERO_VALUE
            running = false
        }
    }

    companion object {
        /**
         * A single shared instance that every AnimatedFloat uses as its reset velocity.
         */
        val ZERO_VALUE = FloatHolder(0.0f)
    }
}
