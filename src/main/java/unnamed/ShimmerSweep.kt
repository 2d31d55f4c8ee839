package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset

/** A shimmer's highlight: where it stands ([position]) and how strong it is ([strength]). */
class ShimmerTransition {
    val position = Animatable(Offset.Zero, Offset.VectorConverter)
    var strength = 0f
}

/** The box a shimmer sweeps across, in pixels. */
class ShimmerArea(val width: Float, val height: Float)

/** How one sweep runs: it waits [delayMillis], then crosses its area in [durationMillis] (the one call gives only the delay; 1000 ms is a pick). */
class ShimmerSweepSpec(val delayMillis: Int, val durationMillis: Int = 1000)

/**
 * Sweeps [transition]'s highlight from (x, y) across [area] to its far corner, or from that
 * corner back to (x, y) when [reversed], at [strength].
 */
internal suspend fun animateShimmerSweep(
    transition: ShimmerTransition,
    x: Float,
    y: Float,
    strength: Float,
    reversed: Boolean,
    area: ShimmerArea,
    spec: ShimmerSweepSpec,
) {
    transition.strength = strength
    val start = Offset(x, y)
    val end = Offset(x + area.width, y + area.height)
    transition.position.snapTo(if (reversed) end else start)
    transition.position.animateTo(if (reversed) start else end, tween(spec.durationMillis, spec.delayMillis))
}
