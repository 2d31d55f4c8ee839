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
 * package) whose notification turns it on and, optionally, a text the notification contains. Done hands the
 * condition to onSave, with the app's label as the package manager gives it (else the package).
 */
@Composable
fun NumberConditionEditor(scope: ComposeScope, line: Line, onSave: ValueMapper, onClose: Action, existing: NotificationCondition?, onBack: Action) {
    val context = LocalContext.current
    val app = remember { MutableState2.mutableStateOf(existing?.packageName ?: "") }
    val text = remember { MutableState2.mutableStateOf(existing?.textContains ?: "") }
    val pkg = (app.value as String).trim()
    val contains = (text.value as String).trim().ifEmpty { null }
    ConditionScaffoldBody(context.getString(R.string.cond_type_notification), onClose, context.getString(R.string.for_step, line.name),
        pkg.isNotEmpty(), null, {
            val label = runCatching { context.packageManager.getApplicationLabel(context.packageManager.getApplicationInfo(pkg, 0)).toString() }
                .getOrDefault(pkg)
            onSave.map(NotificationCondition(existing?.id ?: FragmentStateUtil.randomUuid(), pkg, label, contains,
                existing?.textField ?: NotificationTextField.Any, existing?.textMatch ?: TextMatchMode.Contains, existing?.channelId,
                existing?.channelName))
        }, onBack) {
        OutlinedTextField(value = app.value as String, onValueChange = { app.value = it }, label = { Text(context.getString(R.string.device_app_package)) },
            singleLine = true, modifier = Modifier.fillMaxWidth())
        OutlinedTextField(value = text.value as String, onValueChange = { text.value = it },
            placeholder = { Text(context.getString(R.string.notif_text_contains_ph)) }, singleLine = true, modifier = Modifier.fillMaxWidth())
    }
}
