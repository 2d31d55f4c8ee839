@file:JvmName("CalendarUi")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.sepamo.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ShowCalendar card: its window's heading (Today, Tomorrow, Next 7 days) over the window's events, as the first commit's
 * ComposeContentLambda kind 5 draws them (a spinner until they are read, "Nothing scheduled." when none); the events are
 * read off the main thread by SuspendBlock kind 4 (the card's calendar, earliest first, at most maxEvents). Reading the
 * calendar needs its permission; without it the list is empty. A tap runs onOpen.
 */
@Composable
fun calendarContent(content: ShowCalendarContent, onOpen: Action) {
    val context = LocalContext.current
    val heading = stringResource(
        when (content.window) {
            CalendarWindow.TOMORROW -> R.string.cal_header_tomorrow
            CalendarWindow.NEXT_7_DAYS -> R.string.cal_header_next7
            else -> R.string.cal_header_today
        },
    )
    val events = remember(content) { MutableState2.mutableStateOf(null) }
    LaunchedEffect(content, context) {
        events.value = withContext(Dispatchers.IO, SuspendBlock(content, context, null, 4.toByte()) as suspend CoroutineScope.() -> Any?)
    }
    DisplayColumn(null, onOpen) { ComposableHost.call(ComposeContentLambda(heading, events, 5.toByte()), this, currentComposer, 0) }
}
