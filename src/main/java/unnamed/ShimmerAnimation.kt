package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/** Runs one shimmer sweep starting at the current [origin] over the current [area]. */
internal suspend fun runShimmerSweep(
    transition: ShimmerTransition,
    strength: Float,
    reversed: Boolean,
    origin: MutableState<Offset>,
    area: MutableState<ShimmerArea>,
) {
    // The state values are read once, so later changes to origin or area don't affect a sweep
    // already running.
    animateShimmerSweep(transition, origin.value.x, origin.value.y, strength, reversed, area.value, ShimmerSweepSpec(0))
}
