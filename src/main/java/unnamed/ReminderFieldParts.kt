package unnamed

import android.content.Context
import android.text.format.DateFormat
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.BrokenImage
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material3.AssistChip
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sepamo.app.R
import kotlinx.coroutines.delay

/*
 * The add form's pieces (ReminderFieldKt.AddForm and ScheduleFields): the remembered text state, the
 * keyboard's send action, the placeholder, the time/date/duration chips, the pickers' buttons and
 * bodies, the result's clearing and the two functions' restart blocks.
 */

/** rememberSaveable's initial value of the add form's text (kind 3): an empty text. */
class StateFactoryLambda(@JvmField val kind: Byte) : Action {
    override fun invoke(): Any? = UiUtilKt.newMutableState("")
}

/** The keyboard's Send action (kind 0): the same submit as the send button. */
class KeyboardActionLambda(@JvmField val submit: Action, @JvmField val kind: Byte) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(scope: KeyboardActionScope) {
        submit.invoke()
    }
}

/**
 * The add field's placeholder; dimmed while the card it adds to has no name. Kind 0 (with a file) is a picture card's
 * placeholder while its file loads (MathUtilUi.ImageCard): a progress indicator, or a broken picture when the file is gone.
 */
class PlaceholderContent(@JvmField val placeholder: String, @JvmField val missingCard: Boolean) : Function2<Any?, Any?, Any?> {
    private var file: java.io.File? = null

    constructor(file: java.io.File, kind: Byte) : this("", false) {
        this.file = file
    }

    private val body: @Composable () -> Unit = {
        val file = file
        if (file != null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                if (file.exists()) CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp)
                else Icon(Icons.Filled.BrokenImage, null)
            }
        } else {
            Text(placeholder, color = if (missingCard) LocalContentColor.current.copy(alpha = 0.38f) else LocalContentColor.current)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(composer, changed)
}

/**
 * The schedule chips under the add field: the time (not for a timer), the date (reminders and
 * calendar events) and the duration (calendar events and timers, a menu of ReminderFieldKt's
 * minute choices). A tap on the time or date chip opens its picker.
 */
class DialogContent(
    @JvmField val showTime: Boolean, @JvmField val showDate: Boolean, @JvmField val showDuration: Boolean,
    @JvmField val timeOpen: MutableState2, @JvmField val time: ReminderTime?, @JvmField val dateOpen: MutableState2,
    @JvmField val date: ReminderDate?, @JvmField val context: Context, @JvmField val durationOpen: MutableState2,
    @JvmField val minutes: Int?, @JvmField val onDuration: Function1<Any?, *>,
) : Function3<Any?, Any?, Any?, Any?> {
    private val body: @Composable () -> Unit = {
        if (showTime) {
            val label = time?.let { DateFormat.getTimeFormat(context).format(java.util.Date.from(it.localTime.atDate(java.time.LocalDate.now())
                .atZone(java.time.ZoneId.systemDefault()).toInstant())) } ?: stringResource(R.string.add_time)
            ScheduleChip({ Text(label) }, Icons.Filled.Schedule) { timeOpen.value = true }
        }
        if (showDate) {
            // The date chip's label is ContentLambda6 kind 2: the date at noon in this zone, as a short weekday, day and month.
            ScheduleChip(ContentLambda6(date, context, 2.toByte()) as @Composable () -> Unit, Icons.Filled.Event) { dateOpen.value = true }
        }
        if (showDuration) {
            Box {
                val label = if (minutes != null) stringResource(R.string.add_minutes, minutes) else stringResource(R.string.add_duration)
                ScheduleChip({ Text(label) }, Icons.Filled.Timer) { durationOpen.value = true }
                DropdownMenu(durationOpen.value == true, { durationOpen.value = false }) {
                    for (option in ReminderFieldKt.snoozeOptionsMinutes) {
                        DropdownMenuItem({ Text(stringResource(R.string.add_minutes, option as Int)) }, {
                            onDuration.invoke(option)
                            durationOpen.value = false
                        })
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(composer, changed)
}

@Composable
private fun ScheduleChip(label: @Composable () -> Unit, icon: ImageVector, onClick: () -> Unit) {
    AssistChip(onClick, label, leadingIcon = { Icon(icon, null) })
}

/** The pickers' confirm buttons: kind 5 hands the picked time on, kind 6 the picked date (ActionCoroutine kinds 2 and 1); both close the picker. */
@OptIn(ExperimentalMaterial3Api::class)
class PickerConfirm(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val open: MutableState2, @JvmField val kind: Byte) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val body: @Composable () -> Unit = {
        TextButton({
            (if (kind.toInt() == 5) ActionCoroutine(first, second, open, 2.toByte())
            else ActionCoroutine(first as DatePickerState, second as ValueMapper, open)).invoke()
        }) { Text(stringResource(R.string.action_done)) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(composer, changed)
}

/**
 * The pickers' dismiss buttons (kinds 1 time, 2 date): close the picker. Kind 15 (ContentLambda4's action list) is an action
 * on a bucket (the bucket and its count): the service's state turns busy.
 */
class DateSelectAction(@JvmField val open: MutableState2, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    private val body: @Composable () -> Unit = {
        TextButton({ open.value = false }) { Text(stringResource(R.string.action_cancel)) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        if (kind.toInt() == 15) { open.value = ServiceStatus.Busy; Unit } else (body as Function2<Any?, Any?, Any?>).invoke(composer, changed)
}

/** The pickers themselves: kind 6 the time picker, kind 7 the date picker. */
@OptIn(ExperimentalMaterial3Api::class)
class PickerBody(@JvmField val state: Any, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    private val body: @Composable () -> Unit = {
        if (state is TimePickerState) TimePicker(state) else DatePicker(state as DatePickerState)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(composer, changed)
}

/** The send button's icon and the follow-up (undo) button's label. */
object ReminderFieldContent {
    @JvmField
    val sendIcon = ComposableHost(-1186306121, false, object : Function2<Any?, Any?, Any?> {
        private val body: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.Send, stringResource(R.string.add_send)) }

        @Suppress("UNCHECKED_CAST")
        override fun invoke(composer: Any?, changed: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(composer, changed)
    })

    @JvmField
    val undoLabel = ComposableHost(-1186306122, false, object : Function3<Any?, Any?, Any?, Any?> {
        private val body: @Composable () -> Unit = { Text(stringResource(R.string.add_undo)) }

        @Suppress("UNCHECKED_CAST")
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(composer, changed)
    })
}

/** The add form's result (added, failed, not found) shows for a few seconds, then clears. */
suspend fun clearResultLater(result: MutableState2) {
    if (result.value != null) {
        delay(4000)
        result.value = null
    }
}

/** ScheduleFields' restart block. */
class DateTimeBlock(@JvmField val type: ReminderType, @JvmField val time: ReminderTime?, @JvmField val date: ReminderDate?,
    @JvmField val minutes: Int?, @JvmField val onTime: Function1<*, *>, @JvmField val onDate: Function1<*, *>,
    @JvmField val onDuration: Function1<*, *>, @JvmField val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ReminderFieldKt.ScheduleFields(type, time, date, minutes, onTime, onDate, onDuration, composer as Composer,
            Composer.updateChangedFlags(this.changed or 1))
        return Unit
    }
}
