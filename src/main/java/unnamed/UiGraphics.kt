/*
 * Converts the Java files' packed-long colors to Compose Color and back, reads their channels and
 * luminance, and builds borders, offset strings and graphics-layer settings. Each color helper
 * reads the long's bits as Color's packed value through toULong. A result of colorWithAlpha can
 * therefore go straight into any other helper here.
 */
@file:JvmName("UiGraphicsKt")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp

/* Color (a packed long in the Java files) and border helpers for ColorValues and BorderSpec. */

fun colorWithAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
/**
 * Channel reads return floats from 0 to 1 in the color's own color space; an opaque color gives
 * colorAlpha 1.0.
 */
fun colorAlpha(color: Long): Float = Color(color.toULong()).alpha
fun colorRed(color: Long): Float = Color(color.toULong()).red
fun colorGreen(color: Long): Float = Color(color.toULong()).green
fun colorBlue(color: Long): Float = Color(color.toULong()).blue
fun colorLuminance(color: Long): Float = Color(color.toULong()).luminance()
fun colorText(color: Long): String = Color(color.toULong()).toString()
/**
 * width is in dp, not pixels: border(2f, c) gives a 2.dp stroke.
 */
fun border(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
/**
 * Offset reads the long as two packed float halves, x then y.
 */
fun offsetText(packed: Long): String = androidx.compose.ui.geometry.Offset(packed).toString()

/** GraphicsLayerScope.size.height (the files' `marker.size.getHeight()`). */
fun layerHeight(scope: androidx.compose.ui.graphics.GraphicsLayerScope): Float = scope.size.height

/** GraphicsLayerScope.transformOrigin = origin (a boxed TransformOrigin, as a MutableState<TransformOrigin> holds it). */
fun setLayerTransformOrigin(scope: androidx.compose.ui.graphics.GraphicsLayerScope, origin: Any?) {
    // The cast throws when origin is null or not a TransformOrigin, so the state must already hold
    // one.
    scope.transformOrigin = origin as androidx.compose.ui.graphics.TransformOrigin
}

/** Modifier.graphicsLayer(scaleX, scaleY, alpha) (GraphicsLayers.graphicsLayer). */
fun scaledLayer(m: androidx.compose.ui.Modifier, scaleX: Float, scaleY: Float, alpha: Float): androidx.compose.ui.Modifier =
    m.graphicsLayer(scaleX = scaleX, scaleY = scaleY, alpha = alpha)
