@file:JvmName("PlannerCalendarPieces")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/**
 * The composables whose restart blocks are PlannerCalendarLambda's kinds 8, 9, 11 and 18 (zg.i, Util.itemList, lx0.j,
 * MathUtil.prompt hand on to these): a labelled one-line field, a list whose rows hand their item on, and a dialog that
 * asks to confirm.
 */
@Composable
fun LabelledField(text: String, onChange: cp1, label: String, modifier: Modifier?) {
    OutlinedTextField(text, { onChange.f(it) }, UiModifiers.unwrap(modifier ?: Modifier), label = { Text(label) }, singleLine = true)
}

@Composable
fun ItemList(items: List<*>, onItemClick: cp1, state: LazyListState, modifier: Modifier?) {
    LazyColumn(UiModifiers.unwrap(modifier ?: Modifier), state) {
        items(items) { item -> Text(item.toString(), Modifier.fillMaxWidth().clickable { onItemClick.f(item) }.padding(16.dp)) }
    }
}

@Composable
fun ConfirmDialog(title: String, message: String?, onConfirm: ap1, onDismiss: ap1, modifier: Modifier?) {
    AlertDialog({ onDismiss.b() }, { TextButton({ onConfirm.b() }) { Text(stringResource(R.string.action_done)) } },
        UiModifiers.unwrap(modifier ?: Modifier), { TextButton({ onDismiss.b() }) { Text(stringResource(R.string.action_cancel)) } },
        title = { Text(title) }, text = message?.let { { Text(it) } })
}

/** PlannerCalendarLambda kind 10's sheet (ComposeFlowHelpers.sheet): a bottom sheet in state with the options' title and a close button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OptionsSheet(onDismiss: ap1, modifier: Modifier?, state: SheetState, options: SheetOptions) {
    ModalBottomSheet({ onDismiss.b() }, UiModifiers.unwrap(modifier ?: Modifier), state,
        properties = ModalBottomSheetProperties(shouldDismissOnClickOutside = options.dismissOnOutside)) {
        Column(Modifier.padding(16.dp)) {
            Text(options.title, style = MaterialTheme.typography.titleMedium)
            TextButton({ onDismiss.b() }) { Text(stringResource(R.string.action_close)) }
        }
    }
}

/** The launch button's running label (StateLambdas kind 27). */
@Composable
fun SmallProgress() {
    CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
}

/** A row's trailing icon action (ChipHelper.iconAction): the icon, described by label. */
@Composable
fun IconAction(onClick: ap1, icon: ImageVector, label: String) {
    IconButton({ onClick.b() }) { Icon(icon, label) }
}

/**
 * A confirm dialog (ComposeUiHelpers.dialog, PlannerCalendarLambda kind 14; DialogViews.dialog, ComposeLambda4 variant 0): model's
 * title and message; Done confirms, Cancel (shown when onCancel is given) cancels.
 */
@Composable
fun ModelDialog(model: DialogModel, onConfirm: ap1, onDismiss: ap1, onCancel: ap1?) {
    AlertDialog({ onDismiss.b() }, { TextButton({ onConfirm.b() }) { Text(stringResource(R.string.action_done)) } },
        dismissButton = onCancel?.let { { TextButton({ it.b() }) { Text(stringResource(R.string.action_cancel)) } } },
        title = { Text(model.title) }, text = { Text(model.message) })
}

/** Whether a payload card (PlannerCalendarLambda kind 3) shows its panel. */
class PanelState {
    var expanded by mutableStateOf(false)
}

/** A content card (ComposeUiUtils.payloadCard): its content; a tap opens or closes its panel (PayloadPanel). */
@Composable
fun PayloadCard(payload: Payload, onChange: cp1, context: Context, state: PanelState) {
    Card(Modifier.fillMaxWidth().clickable { state.expanded = !state.expanded }) {
        Text(payload.key.toString(), Modifier.padding(16.dp))
        if (state.expanded) PayloadPanel(payload, onChange, context, Modifier.padding(16.dp))
    }
}

/** A content card's panel (ComposeUiUtils.payloadPanel): its content as a field; an edit goes to onChange as the changed Payload. */
@Composable
fun PayloadPanel(payload: Payload, onChange: cp1, context: Context, modifier: Modifier?) {
    OutlinedTextField(payload.key.toString(), { onChange.f(Payload(payload.id, payload.type, it, payload.parentId, payload.level, payload.deckId)) },
        UiModifiers.unwrap(modifier ?: Modifier).fillMaxWidth(), label = { Text(context.getString(R.string.action_edit)) })
}

/** A list of choices (ComposeUiUtils.selectionList, PlannerCalendarLambda kind 5): each option checked when in selected; a tap hands it to handler. */
@Composable
fun SelectionList(selection: SelectionModel, selected: Set<*>, handler: SelectionHandler, context: Context) {
    Column {
        Text(selection.title, style = MaterialTheme.typography.titleMedium)
        for (option in selection.options) {
            Row(Modifier.fillMaxWidth().clickable { handler.map(option) }, verticalAlignment = Alignment.CenterVertically) {
                Checkbox(option in selected, { handler.map(option) })
                Text(option.toString())
            }
        }
    }
}

/** Outlined-button colours with contentColor (packed) as the content colour. */
@Composable
fun outlinedColors(contentColor: Long): ButtonColors = ButtonDefaults.outlinedButtonColors(contentColor = Color(contentColor.toULong()))

/** A bar's back button (CallbackLambdas kind 21). */
@Composable
fun BackAction(onBack: ap1) {
    IconButton({ onBack.b() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.action_back)) }
}

/** A bar's settings button (ActionLambdas kind 24). */
@Composable
fun SettingsAction(onAction: ap1) {
    IconButton({ onAction.b() }) { Icon(Icons.Filled.Settings, stringResource(R.string.action_open_settings)) }
}
