/*
 * Applies Foundation's padding, size and fill modifiers to a given Modifier, taking the dp amounts
 * as plain floats, and returns the chain with the new modifier after m. Only the two range
 * functions turn NaN into an unspecified bound; the rest convert their floats straight to dp.
 */
@file:JvmName("UiModifierFns")

package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/* Foundation's size and padding modifiers with the dp values as floats (NaN = unspecified), for ModifierExtensions and ModifierWeight. */

private fun dp(v: Float): Dp = if (v.isNaN()) Dp.Unspecified else v.dp

fun padEach(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = m.padding(start.dp, top.dp, end.dp, bottom.dp)
fun sizeOf(m: Modifier, width: Float, height: Float): Modifier = m.size(width.dp, height.dp)
fun widthOf(m: Modifier, width: Float): Modifier = m.width(width.dp)
fun heightOf(m: Modifier, height: Float): Modifier = m.height(height.dp)
fun requiredHeightOf(m: Modifier, height: Float): Modifier = m.requiredHeight(height.dp)
/**
 * A NaN bound is left open: widthRange(m, Float.NaN, 200f) becomes widthIn(Dp.Unspecified,
 * 200.dp), which sets no minimum and a 200 dp maximum.
 */
fun widthRange(m: Modifier, min: Float, max: Float): Modifier = m.widthIn(dp(min), dp(max))
fun heightRange(m: Modifier, min: Float, max: Float): Modifier = m.heightIn(dp(min), dp(max))
/**
 * The fraction is the share of the incoming maximum that is taken, so 1f fills it and 0.5f takes
 * half; no dp conversion happens here.
 */
fun fillWidth(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
fun fillHeight(m: Modifier, fraction: Float): Modifier = m.fillMaxHeight(fraction)
fun fillSize(m: Modifier, fraction: Float): Modifier = m.fillMaxSize(fraction)
