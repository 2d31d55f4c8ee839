package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import com.sepamo.app.R

// Home screen's bridges to Compose calls that Java can't make (value-class parameters, @Composable
// lambdas); HomeComponentsKt calls them.

private fun color(v: Long) = Color(v.toULong())

/** Mixes [fraction] of [color] into [base] (packed colours). */
fun blend(base: Long, color: Long, fraction: Float): Long = lerp(color(base), color(color), fraction).value.toLong()

/** animateColorAsState for a packed colour; the state's value is a ColorValues. */
@Suppress("UNCHECKED_CAST")
@Composable
fun animateColor(target: Long, spec: Any?, label: String): State<ColorValues> {
    val state = animateColorAsState(color(target), (spec as? AnimationSpec<Color>) ?: androidx.compose.animation.core.spring(), label)
    return remember(state) { derivedStateOf { ColorValues(state.value.value.toLong()) } }
}

fun verticalGradient(stops: List<ColorValues>): Brush = Brush.verticalGradient(stops.map { color(it.value) })

fun radialGradient(stops: List<ColorValues>): Brush = Brush.radialGradient(stops.map { color(it.value) })

/** An endless animation swinging back and forth (the home's breathing glow). */
fun infiniteRepeatable(spec: Any): InfiniteRepeatableSpec<Float> =
    @Suppress("UNCHECKED_CAST") infiniteRepeatable(spec as DurationBasedAnimationSpec<Float>, RepeatMode.Reverse)

@Suppress("UNCHECKED_CAST")
@Composable
fun animateFloat(transition: InfiniteTransition, from: Float, to: Float, spec: Any, label: String): State<Float> =
    transition.animateFloat(from, to, spec as InfiniteRepeatableSpec<Float>, label)

/** A text alignment by its TextAlign value (3 = Center), boxed for Text's textAlign. */
fun textAlign(value: Int): Any = when (value) {
    1 -> TextAlign.Left; 2 -> TextAlign.Right; 3 -> TextAlign.Center; 4 -> TextAlign.Justify; 5 -> TextAlign.Start
    6 -> TextAlign.End; else -> TextAlign.Unspecified
}

/** clickable with an accessibility role given by its Role value (0 = Button). */
fun clickable(m: Modifier, source: MutableInteractionSource?, indication: Indication?, label: String?, role: Int,
              onClick: () -> Unit): Modifier {
    val r = when (role) {
        0 -> Role.Button; 1 -> Role.Checkbox; 2 -> Role.Switch; 3 -> Role.RadioButton; 4 -> Role.Tab; 5 -> Role.Image
        6 -> Role.DropdownList; else -> null
    }
    return m.clickable(source, indication, true, label, r, onClick)
}

/** A control that shrinks a little while [source] reports a press. */
fun pressFeedback(m: Modifier, source: MutableInteractionSource): Modifier = m.composed {
    val pressed by source.collectIsPressedAsState()
    val scale by animateFloatAsState(if (pressed) 0.96f else 1f, label = "press")
    Modifier.graphicsLayer { scaleX = scale; scaleY = scale }
}

/** The home's scaffold: the given container colour and insets; [content] is a composable (PaddingValues) -> Unit. */
@Suppress("UNCHECKED_CAST")
@Composable
fun homeScaffold(containerColor: Long, insets: WindowInsets, content: Any) {
    Scaffold(containerColor = color(containerColor), contentWindowInsets = insets,
        content = content as @Composable (PaddingValues) -> Unit)
}

/** The onboarding start button's label. */
val onboardingButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.home_onboarding_start)) }

/** ButtonDefaults.textButtonColors with the given content colour. */
@Composable
fun textButtonColors(contentColor: Long): androidx.compose.material3.ButtonColors =
    androidx.compose.material3.ButtonDefaults.textButtonColors(contentColor = color(contentColor))

/** An empty text field value (DefaultValueFactory kind 0). */
fun emptyTextFieldValue(): androidx.compose.ui.text.input.TextFieldValue = androidx.compose.ui.text.input.TextFieldValue()
