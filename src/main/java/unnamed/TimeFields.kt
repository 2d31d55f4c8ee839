package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The time (or date) field of the time-window and date-range forms (FormSectionsLambda,
 * LambdaDispatcher, DateRangeContent): a card with the field's label over its value, outlined in
 * the primary colour while its picker is the one shown; a tap selects it.
 */
object TimeFields {
    /** An hour or minute as two digits ("07"). */
    @JvmStatic
    fun twoDigits(value: Int): String = StringUtils.twoDigits(value)

    @JvmStatic
    @Composable
    fun timeChip(label: String, text: String, selected: Boolean, onClick: Function0<*>, modifier: Modifier?) {
        val colors = MaterialTheme.colorScheme
        OutlinedCard(
            onClick = { onClick.invoke() }, modifier = UiModifiers.unwrap(modifier),
            border = BorderStroke(if (selected) 2.dp else 1.dp, if (selected) colors.primary else colors.outline),
        ) {
            Column(Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
                Text(label, style = MaterialTheme.typography.labelMedium, color = colors.onSurfaceVariant)
                Text(text, style = MaterialTheme.typography.titleMedium)
            }
        }
    }
}
