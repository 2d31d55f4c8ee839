@file:JvmName("RestartBlockPieces")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/*
 * The bodies of app composables whose restart blocks the first commit holds and whose own lines no file holds, each
 * written from its restart block's call (the parameters' types and names) and drawing plainly what they give. The
 * Java composable under the first commit's name opens the restart group, calls the body here and sets its block.
 */

/** ColorTokens2's tones (ComposableLambdas.primaryContent ...): a small swatch of the theme's primary, secondary, tertiary or surface colour. */
@Composable
fun ToneSwatch(tone: Int) {
    val colors = MaterialTheme.colorScheme
    val color = when (tone) { 0 -> colors.primary; 1 -> colors.secondary; 2 -> colors.tertiary; else -> colors.surface }
    Box(Modifier.size(24.dp).background(color, RoundedCornerShape(4.dp)))
}

/** GeofenceTransitions.renderText: the text at the given font weight (a pick: the float's name); its layout goes to onTextLayout. */
@Composable
fun WeightedText(text: String, onTextLayout: Transformer, modifier: Modifier, weight: Float) {
    Text(text, UiModifiers.unwrap(modifier), fontWeight = if (weight > 0f) FontWeight(weight.toInt().coerceIn(1, 1000)) else null,
        onTextLayout = { onTextLayout.invoke(it) })
}

/** PlannerUtils.SectionLabel: the settings' section label (SettingsComponents' SectionLabel), dimmed while not enabled. */
@Composable
fun EnabledSectionLabel(label: String, enabled: Boolean) {
    SectionLabel(label, Modifier.alpha(if (enabled) 1f else 0.38f))
}

/** BinsIconSource.render: the bin day icon (Material Filled Delete, as the bin day template's). */
@Composable
fun BinIcon(modifier: Modifier) {
    Icon(Icons.Filled.Delete, contentDescription = null, modifier = UiModifiers.unwrap(modifier))
}

/**
 * ComposeSetters.syncEffect, an effect that draws nothing: keyed on the request and enabled, when enabled it runs onStart and
 * hands the request to mapper (a failure runs onError, and is thrown on when rethrow); leaving runs onStop unless retain.
 */
@Composable
fun SyncEffect(request: ChatRequest, mapper: ValueMapper, enabled: Boolean, onStart: Action, retain: Boolean, onStop: Action,
    rethrow: Boolean, onError: Action) {
    DisposableEffect(request, enabled) {
        if (enabled) {
            onStart.invoke()
            try {
                mapper.map(request)
            } catch (e: Exception) {
                onError.invoke()
                if (rethrow) throw e
            }
        }
        onDispose { if (!retain) onStop.invoke() }
    }
}

/**
 * AppUiHelpersKt.renderExpandableItem: a home item's card; a tap runs onOpen, a long press hands the item to onLongPress. Open
 * (expanded, or expanded now) it shows the item's card display (HomeBody's ItemCard, its countdowns kept in deferred), closed its row.
 */
@Composable
fun ExpandableItem(item: Payload, onOpen: Action, onLongPress: ValueMapper, deferred: StateStore, expanded: Boolean, expandedNow: Boolean) {
    val content = item.type as ContentBase
    Card(Modifier.fillMaxWidth().combinedClickable(onLongClick = { onLongPress.map(item) }) { onOpen.invoke() }) {
        Box(Modifier.padding(16.dp)) {
            if (expanded || expandedNow) ItemCard(item, content, action { onOpen.invoke() }, deferred) else ContentRow(content, null)
        }
    }
}

/** StateFlowFactory.labeledRow: the label as format puts it; a tap runs onClick, the clear button onClear. */
@Composable
fun LabeledRow(label: String, format: Transformer, onClick: Action, onClear: Action, modifier: Modifier) {
    Row(UiModifiers.unwrap(modifier).fillMaxWidth().clickable { onClick.invoke() }, verticalAlignment = Alignment.CenterVertically) {
        Text(format.map(label)?.toString() ?: label, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        IconButton({ onClear.invoke() }) { Icon(Icons.Filled.Close, contentDescription = null) }
    }
}

/**
 * ComposeHelpers2.TextFieldContent: an outlined text field over a TextFieldValue. Its three slots are its label, placeholder and
 * trailing icon, the converter its visual transformation; TextPadding is its keyboard options and IconSlots its keyboard actions
 * (Done, Next, Search, Send: the four KeyboardActions callbacks the slots' mask bits name), else the real ones given.
 */
@Composable
fun TextValueField(value: TextFieldValue, onValueChange: ValueMapper, modifier: Modifier, enabled: Boolean, textStyle: TextStyle2?,
    label: Function2<*, *, *>?, placeholder: Function2<*, *, *>?, trailing: Function2<*, *, *>?, isError: Boolean, transformation: Converter?,
    options: TextPadding?, actions: IconSlots?, readOnly: Boolean, maxLines: Int, singleLine: Boolean, keyboardOptions: KeyboardOptions?,
    keyboardActions: KeyboardActions?) {
    val slot = { block: Function2<*, *, *>? -> block?.let { @Composable { ComposableHost.call(it, currentComposer, 0); Unit } } }
    fun run(callback: ValueMapper?): (androidx.compose.foundation.text.KeyboardActionScope.() -> Unit)? = callback?.let { { it.map(this) } }
    OutlinedTextField(value, { onValueChange.map(it) }, UiModifiers.unwrap(modifier), enabled, readOnly, textStyle?.real ?: LocalTextStyle.current,
        label = slot(label), placeholder = slot(placeholder), trailingIcon = slot(trailing), isError = isError,
        visualTransformation = transformation?.let { c -> VisualTransformation { c.convert(it).let { t -> androidx.compose.ui.text.input.TransformedText(t.text, t.single) } } }
            ?: VisualTransformation.None,
        keyboardOptions = options?.real ?: keyboardOptions ?: KeyboardOptions.Default,
        keyboardActions = actions?.let { KeyboardActions(onDone = run(it.start), onNext = run(it.top), onSearch = run(it.end), onSend = run(it.bottom)) }
            ?: keyboardActions ?: KeyboardActions.Default,
        singleLine = singleLine, maxLines = if (singleLine) 1 else maxLines.coerceAtLeast(1))
}

/**
 * ContentScreens.content, a pick from its arguments (no file holds more of it): in the style's shape, a row with close
 * (header), the content as its row (a tap runs state) and done (trailer); the keys as chips, a tap hands the key to onChange;
 * the delegate slot; and body's content while it is active. The call's key and footer mapper are not drawn.
 */
@Composable
fun ContentScreen(config: ContentBase, onChange: ValueMapper, header: Action, delegate: Function2<*, *, *>?, style: ContentStyle?, keys: Set<*>,
    state: Action, body: ContentState, trailer: Action) {
    Surface(shape = style ?: RectangleShape) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton({ header.invoke() }) { Icon(Icons.Filled.Close, contentDescription = null) }
                Box(Modifier.weight(1f).clickable { state.invoke() }) { ContentRow(config, null) }
                IconButton({ trailer.invoke() }) { Icon(Icons.Filled.Check, contentDescription = null) }
            }
            FlowRow { keys.forEach { key -> AssistChip({ onChange.map(key) }, { Text(key.toString()) }, Modifier.padding(end = 8.dp)) } }
            delegate?.let { ComposableHost.call(it, currentComposer, 0) }
            body.content?.takeIf { body.isActive }?.let { ComposableHost.call(it, currentComposer, 0) }
        }
    }
}
