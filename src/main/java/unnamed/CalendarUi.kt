@file:JvmName("CalendarUi")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.sepamo.app.R
import kotlin.Triple
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * ShowCalendar card: its window's heading (Today, Tomorrow, Next 7 days), then the event instances in that window from the
 * card's calendar (any calendar when it names none), at most maxEvents, each with its start; "Nothing scheduled." when none.
 * Reading the calendar needs its permission; without it the list is empty. A tap runs onOpen.
 */
@Composable
fun calendarContent(content: ShowCalendarContent, onOpen: Action) {
    val context = LocalContext.current
    val zone = ZoneId.systemDefault()
    val today = LocalDate.now(zone)
    val (from, days, heading) = when (content.window) {
        CalendarWindow.TOMORROW -> Triple(today.plusDays(1), 1L, R.string.cal_header_tomorrow)
        CalendarWindow.NEXT_7_DAYS -> Triple(today, 7L, R.string.cal_header_next7)
        else -> Triple(today, 1L, R.string.cal_header_today)
    }
    val events = remember(content, from) {
        val start = from.atStartOfDay(zone).toInstant().toEpochMilli()
        val end = from.plusDays(days).atStartOfDay(zone).toInstant().toEpochMilli()
        CalendarReader(context).readInstances(start, end).filterIsInstance<CalendarEvent>()
            .filter { content.calendarId == null || it.calendarId == content.calendarId }
            .sortedBy { it.startMillis }.take(content.maxEvents.coerceIn(1, 20))
    }
    val time = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
    val date = DateTimeFormatter.ofPattern("EEE d")
    DisplayColumn(null, onOpen) {
        DisplayTitle(stringResource(heading))
        if (events.isEmpty()) DisplayLine(stringResource(R.string.cal_nothing_scheduled))
        for (event in events) {
            val start = Instant.ofEpochMilli(event.startMillis).atZone(zone)
            val whenText = if (days > 1) start.format(date) + " " + start.format(time) else start.format(time)
            DisplayLine("$whenText  ${event.title ?: ""}")
        }
    }
}
