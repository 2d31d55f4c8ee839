@file:JvmName("ContentCardDisplays")

package unnamed

import android.appwidget.AppWidgetManager
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.graphics.drawable.toBitmap
import com.example.plando.application.PlandoApplication
import com.sepamo.app.R

/*
 * The content cards' displays that ComposeUiUtils.DispatchNodeContent shows on a step, one per card
 * type: the same fields the card editors in ContentCards set, read-only, with the caller's handlers on
 * the controls. The handlers' inputs are those ContentEditHandler takes for the same slots.
 */

/** An app card (AppReference): the app's icon and label; a tap runs onClick (opens the app), a long press onLongClick. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun appContent(packageName: String, onClick: Action, modifier: Modifier? = null, onLongClick: Action? = null) {
    val context = LocalContext.current
    val label = remember(packageName) { AppLabels.label(context, packageName) }
    val icon = remember(packageName) {
        // Rasterised at 96 by 96 into the shared cache, as every screen that draws app icons does.
        runCatching {
            AppIconCache.icons.getOrPut(packageName) { context.packageManager.getApplicationIcon(packageName).toBitmap(96, 96).asImageBitmap() } as ImageBitmap
        }.getOrNull()
    }
    Row(
        (modifier ?: Modifier).fillMaxWidth()
            .combinedClickable(onLongClick = onLongClick?.let { { it.invoke(); Unit } }) { onClick.invoke() }
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) Image(icon, null, Modifier.size(40.dp))
        Spacer(Modifier.width(16.dp))
        Text(label, style = MaterialTheme.typography.bodyLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/**
 * A widget card: the bound app widget hosted through the application's AppWidgetHost (CapturingFunction's default
 * makes the view, as the widget editor's preview box hosts it), at the card's height, told its size; its label when
 * the widget's provider is gone.
 */
@Composable
fun widgetContent(widget: WidgetState) {
    val context = LocalContext.current
    val info = remember(widget.appWidgetId) { AppWidgetManager.getInstance(context).getAppWidgetInfo(widget.appWidgetId) }
    val app = context.applicationContext as? PlandoApplication
    if (info == null || app == null) {
        Text(widget.label, Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.bodyMedium)
        return
    }
    // The card's width (dp) as laid out; the first commit's update (CallbackLambda's default) tells the widget that width
    // and the card's height.
    val density = LocalDensity.current
    val width = remember { ClockSource(0) }
    AndroidView(
        factory = { ctx -> CapturingFunction(context, app, widget, info, 17.toByte()).map(ctx) as android.view.View },
        modifier = Modifier.fillMaxWidth().onSizeChanged { width.set(with(density) { it.width.toDp().value.toInt() }) }
            .then(if (widget.heightDp > 0) Modifier.height(widget.heightDp.dp) else Modifier),
        update = { view -> CallbackLambda(AppWidgetManager.getInstance(context), widget, width, 14.toByte()).f(view) },
    )
}

/** A text card (TextContent): its text. */
@Composable
fun noteContent(text: TextContent, modifier: Modifier?) {
    Text(text.text, (modifier ?: Modifier).fillMaxWidth(), style = MaterialTheme.typography.bodyLarge)
}

/**
 * A note card: its title and body. "Add to note" appends a line (NoteItem.appendText), a tap on the
 * body edits it, "Save note" keeps the edit; both hand the new note to onChange (ContentEditHandler kind 3).
 */
@Composable
fun noteContent(note: NoteItem, onChange: ValueMapper?, modifier: Modifier?) {
    var editing by remember(note) { mutableStateOf(false) }
    var adding by remember(note) { mutableStateOf(false) }
    Column((modifier ?: Modifier).fillMaxWidth()) {
        if (note.title.isNotBlank()) Text(note.title, style = MaterialTheme.typography.titleMedium)
        if (editing && onChange != null) {
            var body by remember(note) { mutableStateOf(note.body) }
            OutlinedTextField(body, { body = it }, Modifier.fillMaxWidth())
            TextButton({ editing = false; onChange.map(NoteItem(note.title, body.trimEnd())) }) { Text(stringResource(R.string.note_save)) }
        } else {
            Text(note.body, Modifier.fillMaxWidth().clickable(enabled = onChange != null) { editing = true }.padding(vertical = 4.dp),
                style = MaterialTheme.typography.bodyMedium)
            if (onChange != null) {
                if (adding) {
                    LineInput(stringResource(R.string.note_append), { adding = false; onChange.map(note.appendText(it)) }, { adding = false })
                } else {
                    TextButton({ adding = true }) { AddLabel(stringResource(R.string.note_append)) }
                }
            }
        }
    }
}

/**
 * A task list card: title (or "Task list"), its open tasks with a box that marks one done
 * (onDone(task id)), the done tasks struck through (a tap restores one, onRestore(index), ContentEditHandler
 * kind 1), "Add task" (onAdd(text), kind 2) and "Clear done" (onClearDone). A header tap runs onHeaderClick;
 * a task whose text holds highlightText is shown bold. The caller's other handlers have no control here.
 */
@Composable
fun taskListContent(
    taskList: TaskListContent, onRestore: ValueMapper?, onAdd: ValueMapper?, onDone: ValueMapper?, onRemove: ValueMapper?,
    handler5: ValueMapper?, handler6: ValueMapper?, handler7: ValueMapper?, onClearDone: Action?, modifier: Modifier?,
    onItem: kotlin.jvm.functions.Function2<Any?, Any?, Any?>?, highlightText: String?, onHeaderClick: Action?, initiallyAdding: Boolean,
) {
    var adding by remember(taskList) { mutableStateOf(initiallyAdding) }
    LaunchedEffect(initiallyAdding) { adding = initiallyAdding }
    Column((modifier ?: Modifier).fillMaxWidth()) {
        CardHeader(taskList.title.ifBlank { stringResource(R.string.content_tasklist) }, null, false, onHeaderClick)
        for (element in taskList.items) {
            val task = element as TaskItem
            val highlighted = !highlightText.isNullOrBlank() && task.text.contains(highlightText, ignoreCase = true)
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(false, { onDone?.map(task.id) }, enabled = onDone != null)
                Text(task.text, Modifier.weight(1f).padding(vertical = 10.dp), style = MaterialTheme.typography.bodyMedium,
                    fontWeight = if (highlighted) FontWeight.Bold else null)
            }
        }
        taskList.done.forEachIndexed { index, element ->
            val task = element as DoneTask
            Row(Modifier.fillMaxWidth().clickable(enabled = onRestore != null) { onRestore?.map(index) }.alpha(0.6f),
                verticalAlignment = Alignment.CenterVertically) {
                Checkbox(true, null)
                Text(task.text, Modifier.weight(1f).padding(vertical = 10.dp), style = MaterialTheme.typography.bodyMedium,
                    textDecoration = TextDecoration.LineThrough)
            }
        }
        AddAndClearRow(onAdd, taskList.items.size < 100, adding, { adding = it }, R.string.tasklist_add, R.string.tasklist_add,
            if (onClearDone != null && taskList.done.isNotEmpty()) onClearDone else null)
    }
}

/**
 * A log card: its name, the latest value with its unit, the last entries (an entry holding highlightText
 * bold), and the entry control of its kind: "Write" a text, "+1" a tally, "Add value" a number with an
 * optional note (the entries CaptureBroadcastReceiver makes from a notification reply), handed to onEntry
 * (ContentEditHandler kind 4).
 */
@Composable
fun logContent(log: Log, onEntry: ValueMapper?, modifier: Modifier?, highlightText: String?) {
    var adding by remember(log) { mutableStateOf(false) }
    Column((modifier ?: Modifier).fillMaxWidth()) {
        val latest = log.latestValue()
        val summary = if (log.kind == LogEntryKind.TEXT || latest == null) null
            else listOfNotNull(formatNumber(latest), log.unit?.takeIf { it.isNotBlank() }).joinToString(" ")
        CardHeader(log.name.ifBlank { stringResource(R.string.content_log) }, summary, false, null)
        for (element in log.entries.takeLast(5)) {
            val entry = element as LogEntry
            val text = listOfNotNull(entry.value?.let { formatNumber(it) }, entry.text?.takeIf { it.isNotBlank() }).joinToString("  ")
            if (text.isEmpty()) continue
            val highlighted = !highlightText.isNullOrBlank() && text.contains(highlightText, ignoreCase = true)
            Text(text, Modifier.padding(vertical = 2.dp), style = MaterialTheme.typography.bodyMedium, fontWeight = if (highlighted) FontWeight.Bold else null)
        }
        if (onEntry == null) return@Column
        when (log.kind) {
            LogEntryKind.COUNT -> TextButton({ onEntry.map(LogEntry(2, System.currentTimeMillis(), null)) }) {
                Icon(Icons.Filled.Add, null, tint = MaterialTheme.colorScheme.primary)
                Text("1")
            }
            else -> {
                val label = stringResource(if (log.kind == LogEntryKind.TEXT) R.string.log_write else R.string.log_add_value)
                if (adding) {
                    LineInput(log.prompt?.takeIf { it.isNotBlank() } ?: label, { line ->
                        val entry = if (log.kind == LogEntryKind.TEXT) LogEntry(4, System.currentTimeMillis(), line.take(4000)) else valueEntry(line)
                        if (entry != null) { adding = false; onEntry.map(entry) }
                    }, { adding = false }, numeric = log.kind == LogEntryKind.VALUE)
                } else {
                    TextButton({ adding = true }) { AddLabel(label) }
                }
            }
        }
    }
}

/** A value entry from "12,5 note": the leading number (comma or point) and the rest as its note; null without a number. */
private fun valueEntry(line: String): LogEntry? {
    val match = Regex("^\\s*(-?\\d+(?:[.,]\\d+)?)").find(line) ?: return null
    val value = match.groupValues[1].replace(',', '.').toDoubleOrNull() ?: return null
    return LogEntry(System.currentTimeMillis(), line.substring(match.range.last + 1).trim(), value)
}

private fun formatNumber(value: Double): String = if (value == Math.floor(value) && !value.isInfinite()) value.toLong().toString() else value.toString()

/** A card's title row with an optional second line (primary when complete); a tap runs onClick. */
@Composable
private fun CardHeader(title: String, detail: String?, complete: Boolean, onClick: Action?) {
    CardHeaderLine(title, detail, (if (complete) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant).value.toLong(), onClick)
}

/** A card's title row with an optional second line in color (a packed Color); a tap runs onClick (the checklist card's lr1.cardHeaderLine). */
@Composable
fun CardHeaderLine(title: String, detail: String?, color: Long, onClick: Function0<*>?) {
    Column(Modifier.fillMaxWidth().clickable(enabled = onClick != null) { onClick?.invoke() }.padding(vertical = 4.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
        if (detail != null) {
            Text(detail, style = MaterialTheme.typography.bodySmall, color = androidx.compose.ui.graphics.Color(color.toULong()))
        }
    }
}

/** The add/clear controls under a list: the new-item field while adding, else the add button; the clear button when onClear is given. */
@Composable
private fun AddAndClearRow(onAdd: ValueMapper?, canAdd: Boolean, adding: Boolean, setAdding: (Boolean) -> Unit, placeholder: Int, addLabel: Int, onClear: Action?) {
    if (onAdd != null && canAdd && adding) {
        LineInput(stringResource(placeholder), { setAdding(false); onAdd.map(it) }, { setAdding(false) })
    }
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        if (onAdd != null && canAdd && !adding) {
            TextButton({ setAdding(true) }) { AddLabel(stringResource(addLabel)) }
        }
        Spacer(Modifier.weight(1f))
        if (onClear != null) TextButton({ onClear.invoke() }) { Text(stringResource(R.string.tasklist_clear_done)) }
    }
}

/** An add button's content: the add icon and the label after a space (the log and note buttons' look). */
@Composable
private fun AddLabel(label: String) {
    Icon(Icons.Filled.Add, null)
    Text(" $label")
}

/** A one-line input: Done on the keyboard (or the done button) hands on the trimmed, non-blank text; clear cancels. */
@Composable
fun LineInput(placeholder: String, onSubmit: (String) -> Unit, onCancel: () -> Unit, numeric: Boolean = false) {
    var text by remember { mutableStateOf("") }
    val submit = { text.trim().takeIf { it.isNotEmpty() }?.let(onSubmit); Unit }
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(text, { text = it }, Modifier.weight(1f), placeholder = { Text(placeholder) }, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = if (numeric) androidx.compose.ui.text.input.KeyboardType.Decimal
                else androidx.compose.ui.text.input.KeyboardType.Text, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { submit() }))
        TextButton(submit) { Text(stringResource(R.string.action_done)) }
        TextButton(onCancel) { Text(stringResource(R.string.action_clear)) }
    }
}
