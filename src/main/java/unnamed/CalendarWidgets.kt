package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.sepamo.app.R

/**
 * The calendar pickers of the calendar condition form (DateRangeContent) and the calendar card's
 * form (LambdaDispatcher): the prompt that asks for calendar access, and the list of the device's
 * calendars (CalendarInfo) with "Any calendar" first (null).
 */
object CalendarWidgets {
    @JvmStatic
    @Composable
    fun permissionPrompt(onAllow: Function0<*>) {
        Column {
            Text(stringResource(R.string.cap_calendar_desc), style = MaterialTheme.typography.bodyMedium)
            OutlinedButton(onClick = { onAllow.invoke() }) { Text(stringResource(R.string.cap_allow)) }
        }
    }

    @JvmStatic
    @Composable
    fun calendarPicker(calendars: List<*>, selected: Any?, onSelect: Function1<Any?, *>, enabled: Boolean, modifier: Modifier?) {
        val selectedId = (selected as CalendarInfo?)?.id
        Column(UiModifiers.unwrap(modifier)) {
            ToggleRowHolder.toggleRow(selected == null, stringResource(R.string.acond_cal_any), { onSelect.invoke(null) }, enabled = enabled)
            for (calendar in calendars) {
                calendar as CalendarInfo
                ToggleRowHolder.toggleRow(calendar.id == selectedId, calendar.displayName, { onSelect.invoke(calendar) }, enabled = enabled)
            }
        }
    }
}
