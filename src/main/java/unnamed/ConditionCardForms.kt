@file:JvmName("ConditionCardForms")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R
import kotlin.math.roundToInt

/*
 * The fields of the condition cards in ConditionCards (each card's content slot in
 * ConditionScaffold). Each field reads and writes the card's remembered states; the card builds the
 * condition from them when it is confirmed.
 */

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun <T> Choices(options: List<T>, selected: T?, label: @Composable (T) -> String, onPick: (T) -> Unit) {
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (option in options) {
            FilterChip(selected = option == selected, onClick = { onPick(option) }, label = { Text(label(option)) })
        }
    }
}

@Composable
private fun MinutesSlider(label: String, minutes: Float, range: ClosedFloatingPointRange<Float>, onChange: (Float) -> Unit) {
    Column {
        Text("$label: ${minutes.roundToInt()}", style = MaterialTheme.typography.bodyLarge)
        Slider(value = minutes.coerceIn(range), onValueChange = { onChange(it.roundToInt().toFloat()) }, valueRange = range)
    }
}

/** A nested condition (the latched and not cards): its summary with Edit, or Add condition. */
@Composable
fun NestedConditionField(summary: String?, isEditing: MutableState<Any?>, showSheet: MutableState<Any?>) {
    if (summary != null) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(summary, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
            OutlinedButton(onClick = { isEditing.value = true }) { Text(stringResource(R.string.action_edit)) }
        }
    } else {
        OutlinedButton(onClick = { showSheet.value = true }) { Text(stringResource(R.string.acond_add_condition)) }
    }
}

/** The latched card: the nested condition, when the latch starts, and for how many minutes. */
@Composable
fun LatchedFields(summary: String?, isEditing: MutableState<Any?>, showSheet: MutableState<Any?>, trigger: MutableState<Any?>, minutes: MutableState<Any?>) {
    NestedConditionField(summary, isEditing, showSheet)
    val m = (minutes.value as Number).toFloat()
    Choices(Trigger.values().toList(), trigger.value as Trigger?, {
        stringResource(if (it == Trigger.RISING) R.string.cond_header_latch_rising else R.string.cond_header_latch_falling, "${m.roundToInt()} min")
    }) { trigger.value = it }
    MinutesSlider(stringResource(R.string.acond_gate_back_minutes), m, 1f..240f) { minutes.value = it }
}

/** The next-alarm card: how many minutes before the alarm. */
@Composable
fun AlarmFields(minutes: MutableState<Any?>) {
    MinutesSlider(stringResource(R.string.acond_gate_back_minutes), (minutes.value as Number).toFloat(), 1f..240f) { minutes.value = it.roundToInt() }
}

/** The sun card: which sun event, and for sunrise and sunset the minutes before (negative) or after. */
@Composable
fun SunFields(sunRelative: Boolean, event: MutableState<Any?>, offset: MutableState<Any?>) {
    Choices(Value.values().toList(), event.value as Value?, {
        stringResource(when (it) {
            Value.SUNRISE -> R.string.csum_sun_sunrise; Value.SUNSET -> R.string.csum_sun_sunset
            Value.DAYLIGHT -> R.string.csum_sun_daylight; else -> R.string.csum_sun_dark
        })
    }) { event.value = it }
    if (!sunRelative) return
    val minutes = (offset.value as Number).toInt()
    val what = stringResource(if (event.value == Value.SUNRISE) R.string.csum_sun_sunrise else R.string.csum_sun_sunset)
    Text(
        when {
            minutes < 0 -> stringResource(R.string.csum_sun_before, -minutes, what)
            minutes > 0 -> stringResource(R.string.csum_sun_after, minutes, what)
            else -> stringResource(R.string.csum_sun_at, what)
        }, style = MaterialTheme.typography.bodyLarge,
    )
    Slider(value = minutes.toFloat().coerceIn(-180f, 180f), onValueChange = { offset.value = it.roundToInt() }, valueRange = -180f..180f)
}
