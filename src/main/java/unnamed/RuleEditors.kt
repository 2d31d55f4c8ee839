package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.sepamo.app.R

/** The editors of a card's tick rule. */
object RuleEditors {
    /**
     * The "when" of a card rule (ContentCardSections variant 6): one row for each status the card can tick on (its own
     * word from [words].names where it gives one), the picked one on; a status that counts (TaskNode.hasScore) also asks
     * for its threshold, in [words].unit, and a REACHES total, where the card counts over time ([words].counted), for
     * the period it counts. The edits go into [rule]'s states.
     */
    @JvmStatic
    @Composable
    fun whenEditor(rule: TaskNode, statuses: List<*>, words: TickWords, enabled: Boolean = true) {
        Column {
            for (status in statuses) {
                status as TaskStatus
                val label = (words.names[status] as? Int)?.let { stringResource(it) } ?: stringResource(statusLabel(status))
                ToggleRowHolder.toggleRow(rule.status() == status, label, { rule.statusState.value = status }, null, null, enabled)
            }
            if (rule.hasScore()) {
                var text by remember(rule) { mutableStateOf(rule.score()?.let { if (it % 1.0 == 0.0) it.toLong().toString() else it.toString() } ?: "") }
                OutlinedTextField(text, {
                    text = it
                    rule.scoreState.value = it.trim().replace(',', '.').toDoubleOrNull()
                }, Modifier.fillMaxWidth(), enabled = enabled, singleLine = true,
                    label = { Text(stringResource(R.string.tick_threshold)) },
                    suffix = if (words.unit.isEmpty()) null else ({ Text(words.unit) }),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal))
                if (rule.status() == TaskStatus.REACHES && words.counted) {
                    FormWidgets.segmentedChoice(listOf(
                        Pair(Ranking.TODAY, stringResource(R.string.tick_period_today)),
                        Pair(Ranking.WEEK, stringResource(R.string.tick_period_week)),
                        Pair(Ranking.ALL, stringResource(R.string.tick_period_all))),
                        rule.ranking(), { rule.rankingState.value = it }, Modifier.fillMaxWidth())
                }
            }
        }
    }

    private fun statusLabel(status: TaskStatus): Int = when (status) {
        TaskStatus.DONE -> R.string.tick_on_done
        TaskStatus.REMOVED -> R.string.tick_on_removed
        TaskStatus.REACHES -> R.string.tick_on_reaches
        TaskStatus.ENTRY_AT_LEAST -> R.string.tick_on_entry_at_least
        TaskStatus.ENTRY_AT_MOST -> R.string.tick_on_entry_at_most
        TaskStatus.RUNNING -> R.string.tick_on_running
    }
}
