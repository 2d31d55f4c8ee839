@file:JvmName("ThresholdEditors")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.sepamo.app.R
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

/**
 * The date-and-time condition's card (ConditionType.AtDateTime, ScreenContentFunction case 4): when it starts and,
 * optionally, when it ends, each typed as 2024-05-31T09:30 (a new one starts at the next full hour). Done runs the
 * first commit's date-and-time save, SuspendTask kind 13, with the parsed start and end; a start that does not read,
 * or an end before it, keeps Done off.
 */
@Composable
fun ThresholdConditionEditor(scope: ComposeScope, line: Line, onSave: ValueMapper, onClose: Action, existing: RowNode?, onBack: Action) {
    val context = LocalContext.current
    val start = remember { MutableState2.mutableStateOf(existing?.startDateTime?.value?.toString()
        ?: LocalDateTime.now().truncatedTo(ChronoUnit.HOURS).plusHours(1).toString()) }
    val end = remember { MutableState2.mutableStateOf(existing?.endDateTime?.value?.toString() ?: "") }
    val from = dateTimeOf(start.value as String)
    val until = dateTimeOf(end.value as String)
    val canSave = from != null && ((end.value as String).isBlank() || until != null && until > from)
    ConditionScaffoldBody(context.getString(R.string.cond_type_at_datetime), onClose, context.getString(R.string.for_step, line.name), canSave,
        null, SuspendTask(from, onSave, existing, until, 13.toByte()), onBack) {
        OutlinedTextField(value = start.value as String, onValueChange = { start.value = it }, label = { Text(context.getString(R.string.label_from)) },
            singleLine = true, modifier = Modifier.fillMaxWidth())
        OutlinedTextField(value = end.value as String, onValueChange = { end.value = it }, label = { Text(context.getString(R.string.label_until)) },
            singleLine = true, modifier = Modifier.fillMaxWidth())
    }
}

private fun dateTimeOf(text: String): ReminderDateTime? =
    runCatching { ReminderDateTimeCompanion.parse(ReminderDateTime.Companion, text.trim()) }.getOrNull()
