/*
 * Builds Compose enter and exit transitions from an optional spec. Each builder calls the library
 * function with no argument when spec is null, so the library's default spec applies, and passes
 * the spec otherwise. infiniteRepeatOf picks the repeat mode from bit 2 of its mask: a mask of 2
 * gives Restart and a mask of 0 gives Reverse.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.ui.unit.IntSize

// The enter/exit transitions Transitions hands on to: a null spec keeps the real default spec.

fun fadeInOf(spec: FiniteAnimationSpec<Float>?): EnterTransition = if (spec == null) fadeIn() else fadeIn(spec)

fun fadeOutOf(spec: FiniteAnimationSpec<Float>?): ExitTransition = if (spec == null) fadeOut() else fadeOut(spec)

/**
 * Only the spec is passed, so scaling keeps the library's other defaults, such as its initial
 * scale and transform origin.
 */
fun scaleInOf(spec: FiniteAnimationSpec<Float>?): EnterTransition = if (spec == null) scaleIn() else scaleIn(spec)

fun scaleOutOf(spec: FiniteAnimationSpec<Float>?): ExitTransition = if (spec == null) scaleOut() else scaleOut(spec)

/**
 * Takes an IntSize spec rather than a Float one, because expanding animates the content's measured
 * size.
 */
fun expandVerticallyOf(spec: FiniteAnimationSpec<IntSize>?): EnterTransition =
    if (spec == null) expandVertically() else expandVertically(spec)

fun shrinkVerticallyOf(spec: FiniteAnimationSpec<IntSize>?): ExitTransition =
    if (spec == null) shrinkVertically() else shrinkVertically(spec)

/** infiniteRepeatable(spec, repeatMode): RuntimeUtils.infiniteRepeat's mask without bit 2 means a repeat mode was given, i.e. Reverse. */
fun infiniteRepeatOf(spec: DurationBasedAnimationSpec<Float>, mask: Int): InfiniteRepeatableSpec<Float> =
    infiniteRepeatable(spec, if (mask and 2 != 0) RepeatMode.Restart else RepeatMode.Reverse)
