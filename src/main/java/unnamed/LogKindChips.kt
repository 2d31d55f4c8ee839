@file:JvmName("LogKindChips")

package unnamed

import android.content.Context
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.sepamo.app.R

/** The log card's kinds (KindChipsContent): Text, Count and Value, one chip each; a tap chooses it. */
@Composable
fun logKindChips(kindState: MutableState<Any?>, context: Context) {
    for ((kind, label) in listOf(LogEntryKind.TEXT to R.string.acontent_log_kind_text, LogEntryKind.COUNT to R.string.acontent_log_kind_count,
            LogEntryKind.VALUE to R.string.acontent_log_kind_value)) {
        FilterChip(kindState.value == kind, { kindState.value = kind }, { Text(context.getString(label)) })
    }
}
