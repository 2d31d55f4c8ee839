@file:JvmName("UiControlsKt")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.ChipColors
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.IconButton
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.TextButton
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/* Foundation and material3 controls with Java-friendly arguments, for the holders the files call. */

fun clickableOf(m: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>): Modifier =
    m.clickable(enabled, onClickLabel, role as? Role) { onClick.invoke() }

/** material3 IconButton; defaults 2 modifier, 4 enabled, 8 colors, 16 interactionSource; content is a Java composable body. */
@Composable
fun uiIconButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any?, defaults: Int) {
    IconButton(
        onClick = { onClick.invoke() },
        modifier = UiModifiers.unwrap(if (defaults and 2 != 0) null else modifier),
        enabled = defaults and 4 != 0 || enabled,
        colors = (if (defaults and 8 != 0) null else colors as? IconButtonColors) ?: IconButtonDefaults.iconButtonColors(),
        interactionSource = if (defaults and 16 != 0) null else interactionSource as? MutableInteractionSource,
    ) {
        ComposableHost.call(content, currentComposer, 0)
    }
}

/**
 * material3 Button (kind 0), OutlinedButton (1), TextButton (2) or FilledTonalButton (3); defaults use the real parameter bits:
 * 2 modifier, 4 enabled, 8 shape, 16 colors, 128 contentPadding, 256 interactionSource. The content is a
 * Java RowScope body (scope, composer, changed).
 */
@Composable
fun uiButton(kind: Int, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?,
    interactionSource: Any?, content: Any?, defaults: Int) {
    val m = UiModifiers.unwrap(if (defaults and 2 != 0) null else modifier)
    val on = defaults and 4 != 0 || enabled
    val s = if (defaults and 8 != 0) null else shape as? Shape
    val c = if (defaults and 16 != 0) null else colors as? ButtonColors
    val p = if (defaults and 128 != 0) null else contentPadding as? PaddingValues
    val i = if (defaults and 256 != 0) null else interactionSource as? MutableInteractionSource
    val body: @Composable RowScope.() -> Unit = { ComposableHost.call(content, this, currentComposer, 0) }
    when (kind) {
        0 -> Button({ onClick.invoke() }, m, on, s ?: ButtonDefaults.shape, c ?: ButtonDefaults.buttonColors(),
            contentPadding = p ?: ButtonDefaults.ContentPadding, interactionSource = i, content = body)
        1 -> OutlinedButton({ onClick.invoke() }, m, on, s ?: ButtonDefaults.outlinedShape, c ?: ButtonDefaults.outlinedButtonColors(),
            contentPadding = p ?: ButtonDefaults.ContentPadding, interactionSource = i, content = body)
        3 -> FilledTonalButton({ onClick.invoke() }, m, on, s ?: ButtonDefaults.filledTonalShape, c ?: ButtonDefaults.filledTonalButtonColors(),
            contentPadding = p ?: ButtonDefaults.ContentPadding, interactionSource = i, content = body)
        else -> TextButton({ onClick.invoke() }, m, on, s ?: ButtonDefaults.textShape, c ?: ButtonDefaults.textButtonColors(),
            contentPadding = p ?: ButtonDefaults.TextButtonContentPadding, interactionSource = i, content = body)
    }
}

/**
 * material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content);
 * defaults 1 modifier, 2 shape, 4 color, 8 contentColor, 16 tonal, 32 shadow, 64 border.
 */
@Composable
fun uiSurface(modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float, border: Any?, content: Any?, defaults: Int) {
    val c = if (defaults and 4 != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
    Surface(
        modifier = UiModifiers.unwrap(if (defaults and 1 != 0) null else modifier),
        shape = if (defaults and 2 != 0 || shape == null) RectangleShape else shape as Shape,
        color = c,
        contentColor = if (defaults and 8 != 0) contentColorFor(c) else Color(contentColor.toULong()),
        tonalElevation = if (defaults and 16 != 0) 0.dp else tonalElevation.dp,
        shadowElevation = if (defaults and 32 != 0) 0.dp else shadowElevation.dp,
        border = if (defaults and 64 != 0) null else border as BorderStroke?,
    ) { ComposableHost.call(content, currentComposer, 0) }
}

/**
 * A card as the files call it (JsonFields.surfaceCard: ComposeUiUtils' step and action cards): a material3 Surface
 * (clickable with an onClick) holding a Column with the padding and vertical spacing; defaults 1 modifier, 2 onClick,
 * 4 shape, 8 color (the surface's), 16 padding, 32 spacing.
 */
@Composable
fun uiSurfaceCard(modifier: Modifier?, onClick: Any?, shape: Any?, color: Long, padding: PaddingValues?, spacing: Any?, content: Any?, defaults: Int) {
    val c = if (defaults and 8 != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
    val body: @Composable () -> Unit = {
        androidx.compose.foundation.layout.Column(
            Modifier.padding(if (defaults and 16 != 0 || padding == null) PaddingValues(0.dp) else padding),
            if (defaults and 32 != 0 || spacing == null) androidx.compose.foundation.layout.Arrangement.Top
            else spacing as androidx.compose.foundation.layout.Arrangement.Vertical,
        ) { ComposableHost.call(content, this, currentComposer, 0) }
    }
    val m = UiModifiers.unwrap(if (defaults and 1 != 0) null else modifier)
    val s = if (defaults and 4 != 0 || shape == null) MaterialTheme.shapes.medium else shape as Shape
    val click = if (defaults and 2 != 0) null else onClick as Action?
    if (click != null) Surface({ click.invoke() }, m, shape = s, color = c, content = body)
    else Surface(m, shape = s, color = c, content = body)
}

/**
 * material3's clickable Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border,
 * interactionSource, content) as the files call it; defaults 2 modifier, 4 enabled, 8 shape, 16 color,
 * 32 contentColor, 64 tonal, 256 border, 512 interactionSource.
 */
@Composable
fun uiClickableSurface(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, color: Long, contentColor: Long,
    tonalElevation: Float, border: Any?, interactionSource: Any?, content: Any?, defaults: Int) {
    val c = if (defaults and 16 != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
    Surface(
        onClick = { onClick.invoke() },
        modifier = UiModifiers.unwrap(if (defaults and 2 != 0) null else modifier),
        enabled = defaults and 4 != 0 || enabled,
        shape = if (defaults and 8 != 0 || shape == null) RectangleShape else shape as Shape,
        color = c,
        contentColor = if (defaults and 32 != 0) contentColorFor(c) else Color(contentColor.toULong()),
        tonalElevation = if (defaults and 64 != 0) 0.dp else tonalElevation.dp,
        border = if (defaults and 256 != 0) null else border as BorderStroke?,
        interactionSource = if (defaults and 512 != 0) null else interactionSource as? MutableInteractionSource,
    ) { ComposableHost.call(content, currentComposer, 0) }
}

/** material3 CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap); defaults 1 modifier, 2 color, 4 width, 8 track, 16 cap. */
@Composable
fun uiCircularProgress(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, defaults: Int) {
    CircularProgressIndicator(
        modifier = UiModifiers.unwrap(if (defaults and 1 != 0) null else modifier),
        color = if (defaults and 2 != 0) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
        strokeWidth = if (defaults and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
        trackColor = if (defaults and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
    )
}

/** material3 BottomSheetDefaults.DragHandle with its defaults (StringResourceContent kind 2). */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun uiDragHandle() {
    androidx.compose.material3.BottomSheetDefaults.DragHandle()
}

@Composable
private fun slot(content: Any?): (@Composable () -> Unit)? = content?.let { c -> { ComposableHost.call(c, currentComposer, 0) } }

/**
 * material3 OutlinedTextField as the files call it (20 arguments: readOnly, prefix and interactionSource
 * are not passed): value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon,
 * trailingIcon, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions,
 * singleLine, maxLines, minLines, shape, colors; defaults carry the real parameter bits (4 modifier,
 * 8 enabled, 32 textStyle ... 2097152 shape, 4194304 colors). Slots are Java composable bodies.
 */
@Composable
fun uiTextField(
    value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, textStyle: Any?, label: Any?,
    placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, suffix: Any?, supportingText: Any?, isError: Boolean,
    visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
    shape: Any?, colors: Any?, defaults: Int,
) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    @Suppress("UNCHECKED_CAST")
    val onChange = onValueChange as Function1<String, Any?>
    val single = given(17) && singleLine
    OutlinedTextField(
        value = value,
        onValueChange = { onChange.invoke(it) },
        modifier = UiModifiers.unwrap(if (given(2)) modifier else null),
        enabled = !given(3) || enabled,
        textStyle = (if (given(5)) textStyle else null).let { (it as? TextStyle2)?.real ?: it as? TextStyle } ?: LocalTextStyle.current,
        label = slot(if (given(6)) label else null),
        placeholder = slot(if (given(7)) placeholder else null),
        leadingIcon = slot(if (given(8)) leadingIcon else null),
        trailingIcon = slot(if (given(9)) trailingIcon else null),
        suffix = slot(if (given(11)) suffix else null),
        supportingText = slot(if (given(12)) supportingText else null),
        isError = given(13) && isError,
        visualTransformation = (if (given(14)) visualTransformation as? VisualTransformation else null) ?: VisualTransformation.None,
        keyboardOptions = (if (given(15)) (keyboardOptions as? TextPadding)?.real ?: keyboardOptions as? KeyboardOptions else null) ?: KeyboardOptions.Default,
        keyboardActions = (if (given(16)) keyboardActions as? KeyboardActions else null) ?: KeyboardActions.Default,
        singleLine = single,
        maxLines = if (given(18)) maxLines else if (single) 1 else Int.MAX_VALUE,
        minLines = if (given(19)) minLines else 1,
        shape = (if (given(21)) shape as? Shape else null) ?: OutlinedTextFieldDefaults.shape,
        colors = (if (given(22)) colors as? TextFieldColors else null) ?: OutlinedTextFieldDefaults.colors(),
    )
}

/**
 * material3 FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors);
 * defaults with the real parameter bits 8 modifier, 16 enabled, 32 leadingIcon, 64 trailingIcon, 128 shape, 256 colors.
 */
@Composable
fun uiFilterChip(selected: Boolean, onClick: Function0<*>, label: Any?, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?,
    trailingIcon: Any?, shape: Any?, colors: Any?, defaults: Int) {
    FilterChip(
        selected = selected,
        onClick = { onClick.invoke() },
        label = { ComposableHost.call(label, currentComposer, 0) },
        modifier = UiModifiers.unwrap(if (defaults and 8 != 0) null else modifier),
        enabled = defaults and 16 != 0 || enabled,
        leadingIcon = slot(if (defaults and 32 != 0) null else leadingIcon),
        trailingIcon = slot(if (defaults and 64 != 0) null else trailingIcon),
        shape = (if (defaults and 128 != 0) null else shape as? Shape) ?: FilterChipDefaults.shape,
        colors = (if (defaults and 256 != 0) null else colors as? SelectableChipColors) ?: FilterChipDefaults.filterChipColors(),
    )
}

/**
 * material3 Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource) as the files
 * call it; defaults use the real bits (4 modifier, 16 enabled); thumbContent, colors and interactionSource keep theirs.
 */
@Composable
fun uiSwitch(checked: Boolean, onCheckedChange: Function1<Any?, *>?, modifier: Modifier?, enabled: Boolean, defaults: Int) {
    Switch(checked, onCheckedChange?.let { f -> { v: Boolean -> f.invoke(v); Unit } },
        UiModifiers.unwrap(if (defaults and 4 != 0) null else modifier), enabled = defaults and 16 != 0 || enabled)
}

/** material3 Checkbox(checked, onCheckedChange, modifier, enabled, colors, interactionSource) as the files call it; defaults 4 modifier, 8 enabled. */
@Composable
fun uiCheckbox(checked: Boolean, onCheckedChange: Function1<Any?, *>?, modifier: Modifier?, enabled: Boolean, defaults: Int) {
    Checkbox(checked, onCheckedChange?.let { f -> { v: Boolean -> f.invoke(v); Unit } },
        UiModifiers.unwrap(if (defaults and 4 != 0) null else modifier), enabled = defaults and 8 != 0 || enabled)
}

/** material3 HorizontalDivider(modifier, thickness, color); a thickness of 0 draws a hairline. */
@Composable
fun uiHorizontalDivider(modifier: Modifier?, thickness: Float, color: Long) {
    androidx.compose.material3.HorizontalDivider(UiModifiers.unwrap(modifier), thickness.dp, Color(color.toULong()))
}

/**
 * material3 AssistChip(onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, border) as
 * Chips.assistChip hands it on; a set bit of defaults (the parameter's index) takes AssistChip's default.
 */
@Composable
fun uiAssistChip(onClick: Function0<*>, label: Any?, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?, trailingIcon: Any?,
    shape: Any?, colors: Any?, border: Any?, defaults: Int) {
    AssistChip(
        onClick = { onClick.invoke() },
        label = { ComposableHost.call(label, currentComposer, 0) },
        modifier = UiModifiers.unwrap(if (defaults and 4 != 0) null else modifier),
        enabled = defaults and 8 != 0 || enabled,
        leadingIcon = slot(if (defaults and 16 != 0) null else leadingIcon),
        trailingIcon = slot(if (defaults and 32 != 0) null else trailingIcon),
        shape = (if (defaults and 64 != 0) null else shape as? Shape) ?: AssistChipDefaults.shape,
        colors = (if (defaults and 128 != 0) null else colors as? ChipColors) ?: AssistChipDefaults.assistChipColors(),
        border = border as? BorderStroke ?: AssistChipDefaults.assistChipBorder(enabled = defaults and 8 != 0 || enabled),
    )
}

/** A chip's border (ChipDefaults.border): width in dp and a packed colour. */
object ChipDefaults {
    @JvmStatic
    fun border(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
