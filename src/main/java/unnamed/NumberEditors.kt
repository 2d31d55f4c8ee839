@file:JvmName("NumberEditors")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.sepamo.app.R

/**
 * The notification condition's card (ConditionType.NotificationArriving, ScreenContentFunction case 9): the app (its
 * package) whose notification turns it on and, optionally, a text the notification contains. Done runs the first
 * commit's notification save, StateTask kind 6, over the card's states: the package, the app's label as the package
 * manager gives it (kind 6 stores the package when it is null), the text, and the match field and mode.
 */
@Composable
fun NumberConditionEditor(scope: ComposeScope, line: Line, onSave: ValueMapper, onClose: Action, existing: NotificationCondition?, onBack: Action) {
    val context = LocalContext.current
    val app = remember { MutableState2.mutableStateOf(existing?.packageName ?: "") }
    val label = remember { MutableState2.mutableStateOf(existing?.appLabel) }
    val text = remember { MutableState2.mutableStateOf(existing?.textContains ?: "") }
    val field = remember { MutableState2.mutableStateOf(existing?.textField ?: NotificationTextField.Any) }
    val match = remember { MutableState2.mutableStateOf(existing?.textMatch ?: TextMatchMode.Contains) }
    ConditionScaffoldBody(context.getString(R.string.cond_type_notification), onClose, context.getString(R.string.for_step, line.name),
        (app.value as String).isNotEmpty(), null, StateTask(onSave, existing, app, label, text, field, match), onBack) {
        OutlinedTextField(value = app.value as String, onValueChange = {
                app.value = it.trim()
                label.value = runCatching { context.packageManager.getApplicationLabel(context.packageManager.getApplicationInfo(it.trim(), 0)).toString() }
                    .getOrNull()
            }, label = { Text(context.getString(R.string.device_app_package)) },
            singleLine = true, modifier = Modifier.fillMaxWidth())
        OutlinedTextField(value = text.value as String, onValueChange = { text.value = it },
            placeholder = { Text(context.getString(R.string.notif_text_contains_ph)) }, singleLine = true, modifier = Modifier.fillMaxWidth())
    }
}
