@file:JvmName("ContentForms")
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/*
 * The content cards' form fields (ContentCards' editors): each form reads and writes the states its editor remembers;
 * the editor builds the card from them on Save.
 */

@Composable
private fun Field(state: MutableState<Any?>, label: Int, singleLine: Boolean = true, placeholder: Int? = null, number: Boolean = false) {
    OutlinedTextField(
        state.value as String? ?: "", { state.value = it }, Modifier.fillMaxWidth(), singleLine = singleLine,
        label = { Text(stringResource(label)) }, placeholder = placeholder?.let { { Text(stringResource(it)) } },
        keyboardOptions = if (number) KeyboardOptions(keyboardType = KeyboardType.Number) else KeyboardOptions.Default,
    )
}

@Composable
private fun <T> Choices(title: Int?, options: List<Pair<T, String>>, state: MutableState<Any?>) {
    if (title != null) Text(stringResource(title), style = MaterialTheme.typography.labelLarge)
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for ((value, label) in options) FilterChip(state.value == value, { state.value = value }, { Text(label) })
    }
}

/** Two text fields by the card (kind): 2 agent result title and text, 3 flashcard front and back, 4 note title and text, 5 agentic question and title. */
@Composable
fun TwoFields(kind: Int, first: MutableState<Any?>, second: MutableState<Any?>) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        when (kind) {
            2 -> { Field(first, R.string.acontent_title_label); Field(second, R.string.acontent_body_label, singleLine = false) }
            3 -> { Field(first, R.string.acontent_flashcard_front, singleLine = false); Field(second, R.string.acontent_flashcard_back, singleLine = false) }
            4 -> { Field(first, R.string.acontent_title_label); Field(second, R.string.acontent_note_body, singleLine = false) }
            else -> { Field(first, R.string.acontent_agentic_question, singleLine = false); Field(second, R.string.acontent_title_label) }
        }
    }
}

/** One text field by the card (kind): 14 the text card's text, 15 the app card's package name. */
@Composable
fun SingleField(kind: Int, state: MutableState<Any?>) {
    if (kind == 15) Field(state, R.string.acontent_app_package) else Field(state, R.string.acontent_text_label, singleLine = false)
}

/** The session card: its name, whether it is timed and for how many minutes, and the log card it writes to (picked from a list). */
@Composable
fun SessionForm(title: MutableState<Any?>, timed: MutableState<Any?>, minutes: MutableState<Any?>, logCard: MutableState<Any?>, picking: MutableState<Any?>) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Field(title, R.string.acontent_title_label)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.acontent_session_timed), Modifier.weight(1f))
            Switch(timed.value == true, { timed.value = it })
        }
        if (timed.value == true) Field(minutes, R.string.acontent_session_minutes, number = true)
        val card = InlineCalculator.allEntries().firstOrNull { (it as TargetRef).actionId == logCard.value } as TargetRef?
        OutlinedButton({ picking.value = true }) {
            Text(card?.title?.ifBlank { null } ?: stringResource(if (logCard.value == null) R.string.acontent_session_log_none else R.string.content_log))
        }
    }
}
