@file:JvmName("ContentParts")

package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.delay
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/*
 * Small composables that ComposableBlock's bodies call under R8's holder names: a card's title line, a detail link,
 * a menu entry, the gate picker's rows, the mode card's rows, the content-type chips, selectable text, the contact
 * buttons and the usage dashboard's lines.
 */

/** A card's title line (CommonViews.header: the card header) under ComposableBlock's holder name. */
object Headers {
    @JvmStatic
    @Composable
    fun sectionTitle(text: String, modifier: Modifier? = null, unused: Int = 0) {
        Text(text, UiModifiers.unwrap(modifier), style = MaterialTheme.typography.titleMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
}

/** A web-watch card's link to the page its check read (detailLink) and the pick menu's "new" entry text. */
object RowContents {
    @JvmField
    val NEW_ENTRY_TEXT: ComposableHost = ResourceLabel.text(-1250030, R.string.acontent_new_entry)

    @JvmStatic
    @Composable
    fun detailLink(url: String, onDetail: Function0<*>?) {
        TextButton(onClick = { onDetail?.invoke() }) { Text(url, maxLines = 1, overflow = TextOverflow.Ellipsis) }
    }
}

/** material3 DropdownMenuItem(text, onClick, modifier, leadingIcon, enabled, colors, contentPadding) as ComposableBlock calls it. */
object MenuItems {
    @JvmStatic
    @Composable
    fun item(text: Any?, onClick: Function0<*>, modifier: Modifier? = null, leadingIcon: Any? = null, enabled: Boolean = true,
        colors: Any? = null, contentPadding: Any? = null) {
        DropdownMenuItem(
            text = { ComposableHost.call(text, currentComposer, 0) },
            onClick = { onClick.invoke() },
            modifier = UiModifiers.unwrap(modifier),
            leadingIcon = leadingIcon?.let { icon -> { ComposableHost.call(icon, currentComposer, 0) } },
            enabled = enabled,
        )
    }
}

/** Plain text the user can select and copy (a scanned document's text), in color and style. */
object TextBlocks {
    @JvmStatic
    @Composable
    fun selectableText(text: String, color: Long, modifier: Modifier? = null, style: Any?) {
        SelectionContainer(UiModifiers.unwrap(modifier)) {
            Text(text, color = Color(color.toULong()), style = style as? TextStyle ?: MaterialTheme.typography.bodyMedium)
        }
    }
}

/** A small section label in color (0: the primary colour). */
object Subheadings {
    @JvmStatic
    @Composable
    fun label(text: String, modifier: Modifier? = null, color: Long = 0L) {
        Text(text, UiModifiers.unwrap(modifier), style = MaterialTheme.typography.labelLarge,
            color = if (color == 0L) MaterialTheme.colorScheme.primary else Color(color.toULong()))
    }
}

/** The ticked-off-by picker's rows (ComposableBlock kind 18). */
object GateRows {
    @JvmStatic
    @Composable
    fun newGateButton(label: String, onClick: Function0<*>, modifier: Modifier?) {
        TextButton(onClick = { onClick.invoke() }, modifier = UiModifiers.unwrap(modifier)) {
            Icon(Icons.Filled.Add, null)
            Text(label, Modifier.padding(start = 8.dp))
        }
    }

    @JvmStatic
    @Composable
    fun emptyNote(text: String, modifier: Modifier?) {
        Text(text, UiModifiers.unwrap(modifier), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }

    @JvmStatic
    @Composable
    fun groupHeader(text: String, modifier: Modifier?) {
        Text(text, UiModifiers.unwrap(modifier).padding(top = 8.dp), style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.primary)
    }

    @JvmStatic
    @Composable
    fun optionRow(checked: Boolean, label: String, onChange: Function1<Any?, *>, modifier: Modifier?, description: String?) {
        Row(UiModifiers.unwrap(modifier).fillMaxWidth().clickable { onChange.invoke(!checked) }, verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked, { onChange.invoke(it) })
            Column(Modifier.weight(1f)) {
                Text(label, style = MaterialTheme.typography.bodyLarge)
                if (!description.isNullOrEmpty()) {
                    Text(description, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
    }
}

/** The mode card's rows (ComposableBlock kind 20): one per card inside the mode, and the add button. */
object ModeList {
    @JvmStatic
    @Composable
    fun modeRow(card: ContentBase, canMoveUp: Boolean, canMoveDown: Boolean, onEdit: Function0<*>, onMoveUp: Function0<*>,
        onMoveDown: Function0<*>, onRemove: Function0<*>) {
        val context = LocalContext.current
        Row(Modifier.fillMaxWidth().clickable { onEdit.invoke() }, verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(PickerHelpers.cardTitle(card, context), style = MaterialTheme.typography.bodyLarge, maxLines = 1,
                    overflow = TextOverflow.Ellipsis)
                Text(PickerHelpers.cardSubtitle(card, context), style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            IconButton({ onMoveUp.invoke() }, enabled = canMoveUp) { Icon(Icons.Filled.KeyboardArrowUp, stringResource(R.string.action_move_up)) }
            IconButton({ onMoveDown.invoke() }, enabled = canMoveDown) { Icon(Icons.Filled.KeyboardArrowDown, stringResource(R.string.action_move_down)) }
            IconButton({ onRemove.invoke() }) { Icon(Icons.Filled.Delete, stringResource(R.string.action_remove)) }
        }
    }

    @JvmStatic
    @Composable
    fun addModeButton(label: String, onAdd: Function0<*>) {
        TextButton(onClick = { onAdd.invoke() }) {
            Icon(Icons.Filled.Add, null)
            Text(label, Modifier.padding(start = 8.dp))
        }
    }
}

/** A content type's chip in the type list (ComposableBlock kind 5): its icon and label. */
object TypeChips {
    @JvmStatic
    @Composable
    fun typeChip(label: String, selected: Boolean, onClick: Function0<*>, icon: Any?, modifier: Modifier?) {
        FilterChip(selected, { onClick.invoke() }, { Text(label) }, UiModifiers.unwrap(modifier),
            leadingIcon = icon?.let { { Icon(realIcon(it), null, Modifier.size(18.dp)) } })
    }
}

/** A contact card's call, message or email button (ComposeUi.contactActionButton). */
@Composable
fun contactActionButton(icon: Any, label: String, onClick: Function0<*>) {
    FilledTonalButton(onClick = { onClick.invoke() }) {
        Icon(realIcon(icon), null, Modifier.size(18.dp))
        Text(label, Modifier.padding(start = 6.dp))
    }
}

/** The usage dashboard's value line: the value large, the label (when given) under it. */
@Composable
fun valueLine(value: String, label: String?) {
    Column {
        Text(value, style = MaterialTheme.typography.headlineSmall)
        if (label != null) Text(label, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** One app's bar in the usage dashboard's breakdown: its label and minutes over a bar as long as its share of maxCount. */
@Composable
fun usageBar(context: Context, entry: UsageEntry, maxCount: Int) {
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth()) {
            Text(entry.label, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(entry.value ?: CommonViews.formatDuration(context, entry.count * 60_000L), style = MaterialTheme.typography.bodySmall)
        }
        Box(Modifier.fillMaxWidth().height(6.dp).background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(3.dp))) {
            Box(Modifier.fillMaxWidth(entry.count.coerceAtLeast(0).toFloat() / maxCount.coerceAtLeast(1)).height(6.dp)
                .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(3.dp)))
        }
    }
}

/**
 * A place field (ComposableBlock kind 6): the picked place, and a search box whose answers (GeocodeSearch, around where
 * the device last was) can be picked; a pick gives onChange the place.
 */
object PlacePickers {
    @JvmStatic
    @Composable
    fun placePicker(place: PlaceInfo?, modifier: Modifier?, onChange: Function1<Any?, *>) {
        val context = LocalContext.current
        var query by remember { mutableStateOf("") }
        var results by remember { mutableStateOf(emptyList<GeocodeResult>()) }
        LaunchedEffect(query) {
            results = if (query.isBlank()) emptyList() else {
                delay(300)
                val here = MotionSensorSource(context, 0).currentFix()
                runCatching { GeocodeSearch(query, GeoPoint(here?.latitude ?: 0.0, here?.longitude ?: 0.0)).invoke() }.getOrDefault(emptyList())
            }
        }
        Column(UiModifiers.unwrap(modifier).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            if (place != null) {
                Text(place.label ?: place.address ?: "", style = MaterialTheme.typography.bodyLarge)
                if (place.address != null && place.address != place.label) {
                    Text(place.address, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
            OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth(), singleLine = true,
                placeholder = { Text(stringResource(R.string.acontent_place_search)) })
            results.forEach { result ->
                Text(result.label.ifEmpty { result.name }, Modifier.fillMaxWidth().clickable {
                    onChange.invoke(PlaceInfo(result.point, result.gid, result.name.ifEmpty { result.label }, result.label))
                    query = ""
                }.padding(vertical = 8.dp), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/**
 * A list card's tick-rules footer (PlanComposables.editorFooter): how many rules the card's items tick off gates with,
 * and, where there are gates to tick, the button that opens the tick-rules page (the session's pick page).
 */
@Composable
fun TickRulesFooter(session: ToolUseSession, canTick: Boolean) {
    val rules = session.collectResults().size
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(if (rules == 0) stringResource(R.string.gate_ticks_none) else "${stringResource(R.string.gate_ticks_label)}: $rules",
            Modifier.weight(1f), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        if (canTick) TextButton({ session.setState(GateEditorPage.PICK) }) { Text(stringResource(R.string.gate_pick_title)) }
    }
}
