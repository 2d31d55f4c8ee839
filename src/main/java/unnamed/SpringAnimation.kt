/*
 * Animates from state 0 with initial velocity v0, using animateTo's spec and a SpringListener
 * writing into value, then returns value. If abs(v0) is not above 1, v0 returns unchanged. On
 * cancellation, the animation's current value is returned.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.math.abs

private suspend fun SpringAnimation(v0: Float, animateTo: SpringContext, block: SpringCallback): Float {
    if (!(abs(v0) > 1f)) return v0
    val value = FloatRef()
    value.element = v0
    val lastValue = FloatRef()
    val animation = BinsIconSource.animationState(
        initialValue = 0f,
        initialVelocity = v0,
    )
    try {
        val spec = animateTo.spec
        val listener = SpringListener(lastValue, block, value, animateTo)
        FlowBuilder.animate(animation, spec, false, listener)
    } catch (_: CancellationException) {
        value.element = animation.value.toFloat()
    }
    return value.element
}
