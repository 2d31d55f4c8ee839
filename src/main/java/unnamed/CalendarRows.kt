@file:JvmName("CalendarRows")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * One event of the calendar card's list (ComposeContentLambda kind 5): its title, then when it runs ("09:00–10:30",
 * with the day first when it is not today) and where.
 */
@Composable
fun eventRow(event: CalendarEvent) {
    val zone = ZoneId.systemDefault()
    val start = Instant.ofEpochMilli(event.startMillis).atZone(zone)
    val end = Instant.ofEpochMilli(event.endMillis).atZone(zone)
    val time = DateTimeFormatter.ofPattern("HH:mm")
    val day = if (start.toLocalDate() == LocalDate.now(zone)) "" else start.format(DateTimeFormatter.ofPattern("EEE, d MMM")) + " \u00b7 "
    val schedule = day + start.format(time) + "\u2013" + end.format(time) + (event.location?.let { " \u00b7 $it" } ?: "")
    Column {
        Text(event.title, style = MaterialTheme.typography.bodyMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(schedule, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
