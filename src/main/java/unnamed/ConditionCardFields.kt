@file:JvmName("ConditionCardFields")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.sepamo.app.R

/** One choice of a card's list: a radio button and its label; tapping the row picks it. */
@Composable
fun ChoiceRow(label: String, selected: Boolean, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = selected, onClick = onClick)
        Spacer(Modifier.width(8.dp))
        Text(label)
    }
}

@Suppress("UNCHECKED_CAST")
private fun state(value: Any?) = value as MutableState<Any?>

/** A line of text in the middle of the card (the app card's permission prompt). */
@Composable
fun CenteredText(text: String) {
    Text(text, Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
}

/** The activity card's field (ComposableBlock2 kind 5): one row per activity, the chosen one marked. */
@Composable
fun ActivityChoices(activityState: Any?) {
    val state = state(activityState)
    val context = LocalContext.current
    Column {
        ActivityType.values().forEach { activity ->
            ChoiceRow(ConditionUtil.getActivityLabel(context, activity), state.value == activity) { state.value = activity }
        }
    }
}

/** The app card's field (ComposableBlock2 kind 7): the installed launcher apps; the chosen package is marked. */
@Composable
fun AppChoices(packageState: Any?) {
    val state = state(packageState)
    val apps = InstalledAppsCache.getApps().primary
    LazyColumn(Modifier.fillMaxWidth().heightIn(max = 360.dp)) {
        itemsIndexed(apps) { _, app ->
            ChoiceRow(app.label, state.value == app.packageName) { state.value = app.packageName }
        }
    }
}

/** The web-check card's field (ComposableBlock2 kind 9): the yes-or-no question to ask. */
@Composable
fun PromptField(promptState: Any?) {
    val state = state(promptState)
    OutlinedTextField(
        value = state.value as String? ?: "",
        onValueChange = { state.value = it },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(stringResource(R.string.cond_type_agentic_desc)) },
        minLines = 2,
    )
}

